package backup;

public final class WriteHook {

    /** Counts one note change for the automatic backup. */
    public static void beforeWrite() {
        AutoBackupState.pendingChanges++;
    }

}
