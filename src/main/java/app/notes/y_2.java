package app.notes;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }

}
