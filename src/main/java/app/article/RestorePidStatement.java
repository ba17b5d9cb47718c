/*
 * Holds the UPDATE that sets a row's parent and clears its deleted flag. Placeholder 1 takes the
 * new pid and placeholder 2 the id.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RestorePidStatement extends SharedSQLiteStatement {
    public RestorePidStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE article SET pid = ?, deleted = 0 WHERE id = ?";
        return _query;
    }
}
