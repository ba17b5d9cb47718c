/*
 * Replaces the app database with the one in a backup archive, holding restoreMutex throughout. For
 * backup types 1 and 2 it copies the URI content into a cache file, then deletes app_database. It
 * then unzips the archive into the database folder, clears the selected folder and resets the
 * database. The caller gets true, false for other types, or the thrown exception.
 */
package app.backuprestore

import coroutine.CoroutineHelper.launchIo

import com.evlato.note.App

import kotlinx.coroutines.suspendCancellableCoroutine

import net.lingala.zip4j.ZipFile

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun restore(backupFile: BackupFile): Boolean = suspendCancellableCoroutine { continuation ->
    launchIo {
        val mutex = BackupRestore.restoreMutex
        // tryLock does not wait, so a second restore fails at once. The early return sits outside
        // the try, so unlock only runs when this call holds the lock.
        if (!mutex.tryLock()) {
            continuation.resumeWithException(BackupRestore.RestoreException(
                BackupRestore.RestoreFailure.RESTORE_MUTEX_IS_LOCKED
            ))
            return@launchIo
        }
        // Released however the restore ends; a failure reaches the caller.
        try {
        // Only the first two backup types are read from a URI
        val type = backupFile.backupFileType - 1
        if (type == 0 || type == 1) {
            val uri = backupFile.uri ?: throw BackupRestore.RestoreException(
                BackupRestore.RestoreFailure.BACKUP_FILE_URI_IS_NULL
            )
            // The temp path is fixed and overwritten on every restore. The mutex keeps two
            // restores from writing it at the same time.
            val file = File(
                App.context.cacheDir.toString() + "/mxb-backup-temp.mxb"
            )
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                inputStream = App.context.contentResolver
                    .openInputStream(
                        uri
                    )
                if (inputStream != null) {
                    val buffer = ByteArray(
                        1024
                    )
                    while (true) {
                        val length = inputStream.read(buffer)
                        if (length == -1) {
                            break
                        }
                        fileOutputStream.write(buffer, 0, length)
                    }
                }
            } catch (e: IOException) {
                // Rethrown IO errors skip the database steps and reach the outer catch, which
                // hands them to the caller.
                throw e
            } finally {
                fileOutputStream?.close()
                inputStream?.close()
            }
            val databasePath = App.context
                .getDatabasePath(
                    "app_database"
                )
            try {
                // The database is closed before deleteDatabase so the file is not held open while
                // it is removed. A false result aborts with DELETE_DATABASE_FAILURE.
                App.closeDatabase()
                if (!App.context
                        .deleteDatabase("app_database")
                )
                    throw BackupRestore.RestoreException(
                        BackupRestore.RestoreFailure.DELETE_DATABASE_FAILURE
                    )
                // Archive entries land in the directory that holds app_database, so the archive
                // must carry the database files at its top level.
                ZipFile(file
                )
                    .extractAll(
                        databasePath.parent
                    )
                // Clears the stored folder id so no id from the replaced database stays selected.
                App.mmkv.encode("current_selected_folder_id", "")
                App.companion.resetDatabase()
            } catch (e: Exception) {
                throw e
            }
            // Resuming is skipped when the caller has already cancelled.
            if (continuation.isActive) {
                continuation.resume(true)
            }
        } else if (continuation.isActive) {
            // Any other type is not read here, so the restore fails.
            continuation.resume(false)
        }
        } catch (e: Exception) {
            if (continuation.isActive) continuation.resumeWithException(e)
        } finally {
            // Runs on every path after the lock is taken, including thrown failures.
            mutex.unlock()
        }
    }
}
