/*
 * Holds the UPDATE that rewrites content, summary, count and updateTime of one row. Its
 * placeholders are bound in that order, followed by the id.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContentStatement extends SharedSQLiteStatement {
    public UpdateContentStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE article SET content = ?, summary = ?, count = ?, updateTime = ? WHERE id = ?";
        return _query;
    }
}
