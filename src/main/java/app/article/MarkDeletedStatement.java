/*
 * Holds the soft delete that sets one article's deleted flag to 1, used by
 * ArticleDaoImpl.markDeleted() with the id as its only argument.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedStatement extends SharedSQLiteStatement {
    public MarkDeletedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE article SET deleted = 1 WHERE id = ?";
        return _query;
    }
}
