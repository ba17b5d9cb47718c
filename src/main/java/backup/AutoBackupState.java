package backup;

/**
 * The count of note changes that no automatic backup holds yet, kept under one lock. Writers add to
 * it, as WriteHook.beforeWrite() does.
 */
public final class AutoBackupState {

    public static final Object lock = new Object();

    /** Changes since the last automatic backup; 0 means there is nothing to back up. */
    public static int pendingChanges;

    /** The changes the scheduled backup covers; the worker takes them off pendingChanges when done. */
    public static int scheduledChanges;

}
