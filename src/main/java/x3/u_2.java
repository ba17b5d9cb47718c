package x3;

import androidx.room.RoomDatabase;

/** androidx.room.RoomDatabase: l is isOpen, d is close. */
public abstract class u_2 extends RoomDatabase {

    public final boolean l() {
        return isOpen();
    }

    public final void d() {
        close();
    }

}
