/*
 * Makes sure the Backups folder exists, then resumes the continuation with its backup files,
 * listed as type 3.
 */
package app.backuprestore

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal suspend fun WebDavBackupCloud.userBackupFiles(continuation: Continuation<List<BackupFile>>) {
    val path: String = ensureBackupDir()
    continuation.resume(listBackupFiles(path, 3))
}
