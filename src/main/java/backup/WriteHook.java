package backup;

public final class WriteHook {

    /** Counts one note change for the automatic backup, as ac.w0_2.f_3++ does. */
    public static void beforeWrite() {
        AutoBackupState.trimLevel++;
    }

}
