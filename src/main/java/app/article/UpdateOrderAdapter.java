package app.article;

import b4.e_2;

import app.notes.j_2;
import app.notes.u_2;

public final class UpdateOrderAdapter extends j_2 {
    public UpdateOrderAdapter(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // id is set to its own value, so only order changes. A null articleId binds NULL, which
        // matches no row.
        return "UPDATE OR ABORT `Article` SET `id` = ?,`order` = ? WHERE `id` = ?";
    }

    @Override
    public void d(final e_2 statement, final Object o) {
        final ArticleOrder entity = (ArticleOrder) o;
        if (entity.articleId == null) {
            statement.S(1);
        } else {
            statement.i(1, entity.articleId);
        }
        statement.t(2, entity.order);
        if (entity.articleId == null) {
            statement.S(3);
        } else {
            statement.i(3, entity.articleId);
        }
    }
}
