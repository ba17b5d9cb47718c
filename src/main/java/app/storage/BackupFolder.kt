package app.storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.backuprestore.WebDavBackupCloud
import com.evlato.note.App
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import storage.StorageCheck
import java.io.File

/**
 * The app's folder inside the picked local backup folder, created when missing. Null when no
 * folder is picked or its grant is gone.
 */
fun rootFolder(): DocumentFile? {
    if (!StorageCheck.isLocalAvailable()) return null
    val tree = DocumentFile.fromTreeUri(App.context, Uri.parse(App.mmkv.decodeString("salt_note_folder_uri")))
    return tree?.childFolder(WebDavBackupCloud.FOLDER_NAME)
}

/**
 * Writes the bytes of [file] into the document at [uri]. False when that fails; [info] names the
 * file in the error report.
 */
fun copyFileToUri(context: Context, uri: Uri, file: File, info: String): Boolean = try {
    context.contentResolver.openOutputStream(uri)!!.use { output ->
        file.inputStream().use { it.copyTo(output) }
    }
    true
} catch (e: Exception) {
    BuglyLog.e("copyFileToUri", info)
    CrashReport.postCatchedException(e)
    false
}
