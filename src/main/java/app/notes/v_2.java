package app.notes;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.RoomOpenHelper, its Delegate (a_2) and ValidationResult (b). */
public class v_2 extends RoomOpenHelper {

    public v_2(DatabaseConfiguration configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /**
     * a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate,
     * g onValidateSchema; each gets the database.
     */
    public static abstract class a_2 extends RoomOpenHelper.Delegate {

        public a_2(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c();

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e();

        public abstract void f(SupportSQLiteDatabase db);

        public abstract b g(SupportSQLiteDatabase db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(db);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(db);
        }

    }

    /** ValidationResult with the message first. */
    public static class b extends RoomOpenHelper.ValidationResult {

        public b(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }

    }

}
