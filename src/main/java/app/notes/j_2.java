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

    public abstract void d(b4.e_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new b4.e_2(statement), entity);
    }

    public final b4.e_2 a() {
        return new b4.e_2(acquire());
    }

    public final void c(b4.e_2 statement) {
        release(statement.a);
    }

    public final int e(Object[] entities) {
        return handleMultiple(entities);
    }

}
