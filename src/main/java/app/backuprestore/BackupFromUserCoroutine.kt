/*
 * Makes a user-requested backup in the Backups folder. It exports the database to an .mxb file on
 * an IO coroutine and copies it into a new document there. The caller resumes with the file name,
 * or null if anything is missing or fails.
 */
package app.backuprestore

import app.storage.childFolder

import app.mxb.MXBExporter
import app.storage.copyFileToUri
import app.storage.rootFolder
import coroutine.CoroutineHelper.launchIo

import com.evlato.note.App

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun backupFromUser(): String? = suspendCoroutine { continuation ->
    launchIo {
        App.closeDatabase()
        val localFile = MXBExporter.export()
        // Runs straight after the export and before any folder check, so it runs even when the
        // backup later fails.
        App.companion.resetDatabase()
        val backupsFolder = rootFolder()
            ?.childFolder("Backups")
        if (backupsFolder == null || localFile == null) {
            continuation.resume(null)
            return@launchIo
        }
        // The name is computed once so that the same name is both requested for the document and
        // returned.
        val fileName = createMxbBackupFileName()
        val newMXB = backupsFolder.createFile("application/octet-stream", fileName)
        if (newMXB != null) {
            if (copyFileToUri(App.context, newMXB.uri, localFile.file, localFile.info)) {
                continuation.resume(fileName)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }
}
