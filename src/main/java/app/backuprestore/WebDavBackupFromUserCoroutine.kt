/*
 * Runs a user-started backup: exports an MXB file, uploads it to the user backup directory under a
 * newly created name and resumes with that name, or with null on any failure. The whole sequence
 * runs while holding the cloud's backupState lock.
 */
package app.backuprestore

import app.mxb.MXBExporter
import app.util.ToastUtils
import com.evlato.note.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WebDavBackupFromUserCoroutine(
    private val cloud: WebDavBackupCloud,
    private val continuation: Continuation<String?>
) {
    suspend operator fun invoke() {
        // Held for the whole backup, and released when it ends, whether it failed or not.
        cloud.backupState.lock()
        try {

        App.initialize()
        val file = MXBExporter.export()

        val userBackupDir = cloud.ensureBackupDir()
        // A missing directory or a failed export resumes with null without trying an upload.
        if (userBackupDir == null || file == null) {
            continuation.resume(null)
        } else {
            // 获取备份文件名
            val backupFileName = createMxbBackupFileName()

            val backupFilePathNew = userBackupDir + backupFileName

            try {
                cloud.client.upload(file.uri, backupFilePathNew)
                continuation.resume(backupFileName)
            } catch (e: Exception) {
                ToastUtils.show("上传过程发生错误，错误信息：${e.message}")
                continuation.resume(null)
            }
        }

        } finally {
        cloud.backupState.unlock()
        }
    }
}
