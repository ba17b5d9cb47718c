package app.article;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.j_2;
import app.notes.u_2;

public final class UpdatePidAdapter extends j_2 {
    public UpdatePidAdapter(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // id is set to its own value, so only pid changes. deleted is left alone, unlike
        // restorePid. A null parentId stores NULL.
        return "UPDATE OR ABORT `Article` SET `id` = ?,`pid` = ? WHERE `id` = ?";
    }

    @Override
    public void d(final SupportSQLiteStatement statement, final Object o) {
        final ArticlePid entity = (ArticlePid) o;
        if (entity.articleId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.articleId);
        }
        if (entity.parentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.parentId);
        }
        if (entity.articleId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.articleId);
        }
    }
}
