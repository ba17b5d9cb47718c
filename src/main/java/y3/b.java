package y3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.migration.Migration: a is migrate, given the database as c4.a_2. */
public abstract class b extends Migration {

    public b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(c4.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        a(new c4.a_2(db));
    }

}
