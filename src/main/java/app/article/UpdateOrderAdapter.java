/*
 * Writes a new order value for each ArticleOrder. ArticleDaoImpl.updateOrders() calls
 * handleMultiple() on it inside one transaction.
 */
package app.article;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class UpdateOrderAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public UpdateOrderAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Article` SET `id` = ?,`order` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final ArticleOrder entity = (ArticleOrder) o;
        // articleId fills both placeholder 1 and placeholder 3, so SET id writes the same id back
        // and only order changes. With id "a" and order 4, row "a" gets order 4.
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
