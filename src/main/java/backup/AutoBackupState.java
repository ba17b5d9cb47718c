package backup;

/**
 * The count of note changes that no automatic backup holds yet, kept under one lock. Kotlin code
 * reaches the same fields as ac.w0_2 (e, f_3, g), and WriteHook.beforeWrite() adds to it.
 */
public final class AutoBackupState {

    public static final Object lock = new Object();

    /** Changes since the last automatic backup; 0 means there is nothing to back up. */
    public static int trimLevel;

    /** The changes the scheduled backup covers; the worker takes them off trimLevel when done. */
    public static int lastTrimLevel;

}
