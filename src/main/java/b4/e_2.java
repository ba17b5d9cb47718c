package b4;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement: S bindNull, i bindString, t bindLong, h0 executeInsert,
 * j executeUpdateDelete.
 */
public final class e_2 {

    public final SupportSQLiteStatement a;

    public e_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    public final void S(int index) {
        a.bindNull(index);
    }

    public final void i(int index, String value) {
        a.bindString(index, value);
    }

    public final void t(int index, long value) {
        a.bindLong(index, value);
    }

    public final long h0() {
        return a.executeInsert();
    }

    public final int j() {
        return a.executeUpdateDelete();
    }

}
