/*
 * Turns a WebDAV directory listing into BackupFile records tagged with the given type and resumes
 * the continuation with them; a null directory or a null listing resumes with an empty list.
 */
package app.backuprestore

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetBackupFilesFromDirCoroutine(
    private val dir: String?,
    private val continuation: Continuation<List<BackupFile>>,
    private val cloud: WebDavBackupCloud,
    private val backupFileType: Int
) {
    suspend operator fun invoke() {
        dir ?: run {
            continuation.resume(emptyList())
            return
        }
        val files = cloud.list(dir) ?: run {
            continuation.resume(emptyList())
            return
        }

        continuation.resume(buildList {
            // Keeps only non-directory entries whose name ends with .mxb; a null name gives null,
            // which does not equal true, so that entry is dropped.
            files.filter {
                "httpd/unix-directory" != it.contentType && it.name?.endsWith(".mxb") == true
            }.forEach {
                add(
                    BackupFile(
                        backupFileType,
                        null,
                        dir + it.name,
                        it.name ?: "<unknown>",
                        it.modified.time,
                        it.contentLength.toLong()
                    )
                )
            }
        })
    }
}
