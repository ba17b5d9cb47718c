package app.notes;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery: d acquire, S bindNull, i bindString, l release. */
public final class w_2 implements SupportSQLiteQuery {

    public final RoomSQLiteQuery a;

    public w_2(RoomSQLiteQuery query) {
        this.a = query;
    }

    public static w_2 d(int argumentCount, String query) {
        return new w_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    public final void S(int index) {
        a.bindNull(index);
    }

    public final void i(int index, String value) {
        a.bindString(index, value);
    }

    public final void l() {
        a.release();
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }

}
