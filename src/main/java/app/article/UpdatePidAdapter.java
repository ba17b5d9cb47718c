/*
 * Writes a new parent for each ArticlePid. ArticleDaoImpl.updateParents() runs it once per element
 * inside one transaction.
 */
package app.article;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class UpdatePidAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public UpdatePidAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Article` SET `id` = ?,`pid` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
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
        // The id is bound again for the WHERE clause, so SET id leaves the key unchanged and only
        // pid moves. Moving "n1" under "f2" sets pid = 'f2' where id = 'n1'. A null id matches no
        // row.
        if (entity.articleId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.articleId);
        }
    }
}
