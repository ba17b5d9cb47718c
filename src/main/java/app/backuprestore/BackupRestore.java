package app.backuprestore;

import coroutines.Job;

import jobs.JobFactory;

import sync.Mutex;

public final class BackupRestore {

    public static final Job restoreMutex = JobFactory.newJob();

    public static final Mutex restoreFlow = androidx.activity.result.k_2.h();

    /**
     * Reasons a restore can stop.
     */
    public enum RestoreFailure {

        UNKNOWN,

        RESTORE_MUTEX_IS_LOCKED,

        BACKUP_FILE_URI_IS_NULL,

        DELETE_DATABASE_FAILURE;

    }

    /**
     * Carries only a RestoreFailure reason, with no message or cause set.
     */
    public static final class RestoreException extends Exception {

        public final RestoreFailure reason;

        public RestoreException(RestoreFailure reason) {
            this.reason = reason;
        }


    }

}
