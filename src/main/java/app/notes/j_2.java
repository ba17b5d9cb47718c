package app.notes;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room entity adapter: a acquire, b createQuery, c release, d bind, e handleMultiple. The
 * insert adapter uses a, d and c around its own executeInsert.
 */
public abstract class j_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public j_2(u_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(SupportSQLiteStatement statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(statement, entity);
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }

    public final int e(Object[] entities) {
        return handleMultiple(entities);
    }

}
