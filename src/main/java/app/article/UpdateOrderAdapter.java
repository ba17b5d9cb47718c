package app.article;

import androidx.sqlite.db.SupportSQLiteStatement;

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
    public void d(final SupportSQLiteStatement statement, final Object o) {
        final ArticleOrder entity = (ArticleOrder) o;
        if (entity.articleId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.articleId);
        }
        statement.bindLong(2, entity.order);
        if (entity.articleId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.articleId);
        }
    }
}
