/*
 * Holds the hard delete of one article row by id, which ArticleDaoImpl.deleteById() acquires,
 * binds and releases on each call.
 */
package app.article;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteArticleStatement extends SharedSQLiteStatement {
    public DeleteArticleStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM article WHERE id = ?";
        return _query;
    }
}
