package c4;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite.db.SupportSQLiteDatabase: h is execSQL. */
public final class a_2 {

    public final SupportSQLiteDatabase a;

    public a_2(SupportSQLiteDatabase db) {
        this.a = db;
    }

    public final void h(String sql) {
        a.execSQL(sql);
    }

}
