/*
 * Holds the UPDATE that sets title and updateTime for one row. ArticleDaoImpl.updateTitle() binds
 * the title, the time and the id in that order.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTitleStatement extends SharedSQLiteStatement {
    public UpdateTitleStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE article SET title = ?, updateTime = ? WHERE id = ?";
        return _query;
    }
}
