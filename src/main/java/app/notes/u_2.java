package app.notes;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomDatabase under the name the database classes use: b assertNotMainThread,
 * c beginTransaction, j endTransaction, k internalInitInvalidationTracker, m query,
 * n setTransactionSuccessful.
 */
public abstract class u_2 extends RoomDatabase {

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void j() {
        endTransaction();
    }

    public final void k(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    public final Cursor m(SupportSQLiteQuery query) {
        return query(query);
    }

    public final void n() {
        setTransactionSuccessful();
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables() has not been overridden");
    }

    /** RoomDatabase.Builder: a is addMigrations, b is build. */
    public static class a_2<T extends u_2> extends RoomDatabase.Builder<T> {

        public a_2(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        public final a_2<T> a(Migration... migrations) {
            addMigrations(migrations);
            return this;
        }

        public final T b() {
            return build();
        }

    }

}
