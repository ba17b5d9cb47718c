/*
 * Ensures the automatic backup directory exists on the WebDAV cloud, lists the backup files in it
 * and resumes the waiting continuation with that list.
 */
package app.backuprestore

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetAutoBackupFilesCoroutine(
    private val cloud: WebDavBackupCloud,
    private val continuation: Continuation<List<BackupFile>>
) {
    suspend operator fun invoke() {
        val autoBackupDir = cloud.ensureAutoBackupDir()

        // Every file listed here carries backupFileType 4.
        continuation.resume(
            cloud.listBackupFiles(autoBackupDir, 4)
        )
    }
}
