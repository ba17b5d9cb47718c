/*
 * Holds the shared coordination objects for restore work, a supervisor job and a mutex, and the
 * failure reasons a restore can report.
 */
package app.backuprestore;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class BackupRestore {

    /**
     * A supervisor job, so that a failure in one child coroutine does not cancel the others
     * started under it.
     */
    public static final CompletableJob restoreJob = SupervisorKt.SupervisorJob(null);

    /**
     * Created unlocked. The RESTORE_MUTEX_IS_LOCKED reason names the case where it is already
     * held.
     */
    public static final Mutex restoreMutex = MutexKt.Mutex(false);

    public enum RestoreFailure {

        UNKNOWN,

        RESTORE_MUTEX_IS_LOCKED,

        BACKUP_FILE_URI_IS_NULL,

        DELETE_DATABASE_FAILURE;

    }

    /**
     * Carries one RestoreFailure so that catchers can branch on the reason rather than on the
     * message.
     */
    public static final class RestoreException extends Exception {

        public final RestoreFailure reason;

        public RestoreException(RestoreFailure reason) {
            this.reason = reason;
        }


    }

}
