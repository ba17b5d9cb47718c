/*
 * Makes an automatic backup on an IO coroutine. It prunes the AutoBackups folder, closes the
 * database, exports an .mxb file and copies it into a new document in that folder. The caller
 * suspends until it gets the exported local file, or null if the folder, export, new document or
 * copy is missing or fails.
 */
package app.backuprestore

import app.storage.childFolder
import androidx.documentfile.provider.DocumentFile

import app.mxb.MXBExporter
import app.storage.copyFileToUri
import app.storage.rootFolder
import coroutine.CoroutineHelper.launchIo

import com.evlato.note.App

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun backupFromApp(): LocalFile? = suspendCoroutine { continuation ->
    launchIo {
        val autoBackupsFolder = rootFolder()
            ?.childFolder("AutoBackups")
        // Pruning runs before the export, so a file is deleted even when the later export or copy
        // fails.
        if (autoBackupsFolder != null) {
            // Keep at most 30 automatic backups by deleting the oldest one
            autoBackupsFolder
                .listFiles()
                .filter { file ->
                    file.isFile && file.name?.endsWith(".mxb") == true
                }
                .takeIf { it.size >= 30 }
                ?.minByOrNull(DocumentFile::lastModified)
                ?.delete()
        }
        App.closeDatabase()
        val mxb = MXBExporter.export()
        if (autoBackupsFolder == null || mxb == null) {
            continuation.resume(null)
            return@launchIo
        }
        val newMXB = autoBackupsFolder.createFile("application/octet-stream", createMxbBackupFileName())
        if (newMXB != null) {
            if (copyFileToUri(App.context, newMXB.uri, mxb.file, mxb.info)) {
                // Success returns the exported local file, not the new document in AutoBackups.
                continuation.resume(mxb)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }
}
