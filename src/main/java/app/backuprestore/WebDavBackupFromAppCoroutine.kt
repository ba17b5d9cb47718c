/*
 * Uploads a local backup file into the automatic backup directory and resumes with the new file
 * name, or with null when the directory is unavailable or the upload throws. Before uploading, it
 * prunes the oldest .mxb file once more than 99 exist there; a failed delete is logged and
 * reported, but the upload still goes ahead.
 */
package app.backuprestore

import app.util.ToastUtils
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WebDavBackupFromAppCoroutine(
    private val cloud: WebDavBackupCloud,
    private val file: LocalFile,
    private val continuation: Continuation<String?>
) {
    suspend operator fun invoke() {
        val autoBackupDir = cloud.ensureAutoBackupDir() ?: run {
            continuation.resume(null)
            return
        }

        // 删除旧文件
        val existFiles = cloud.list(autoBackupDir)?.filter {
            it.name?.endsWith(".mxb") == true
        }
        // Removes at most one file per call: 100 existing files drop to 99 before the upload adds
        // one back.
        if (existFiles != null && existFiles.size > 99) {
            val deleteFile = existFiles.minByOrNull {
                it.modified.time
            }
            if (deleteFile != null) {
                try {
                    cloud.client.delete(autoBackupDir + deleteFile.name!!)
                } catch (e: Exception) {
                    BuglyLog.e("WebDAVCloud", "backupFromApp(mxb: MXB) sardine.delete error")
                    CrashReport.postCatchedException(e)
                }
            }
        }

        // 上传新备份
        // 获取备份文件名
        val backupNewName = createMxbBackupFileName()
        val autoBackupNewPath = autoBackupDir + backupNewName
        try {
            cloud.client.upload(file.uri, autoBackupNewPath)
            continuation.resume(backupNewName)
        } catch (e: Exception) {
            ToastUtils.show("上传过程发生错误，错误信息：${e.message}")
            continuation.resume(null)
        }
    }
}
