package app.notes;

import androidx.room.SharedSQLiteStatement;

/** androidx.room.SharedSQLiteStatement: a acquire, b createQuery, c release. */
public abstract class y_2 extends SharedSQLiteStatement {

    public y_2(u_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final b4.e_2 a() {
        return new b4.e_2(acquire());
    }

    public final void c(b4.e_2 statement) {
        release(statement.a);
    }

}
