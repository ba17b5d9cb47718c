/*
 * A WebDAV client for the app's backup area: it builds the SaltNote folder under serverUrl, with
 * AutoBackups and Backups subfolders, and lists the backup files in a folder. Each suspend method
 * bridges to a callback-style coroutine class by launching it on the main dispatcher and
 * suspending until that class resumes the continuation passed in. backupState is the shared lock
 * the backup starter checks, and isConfigured reads the stored WebDAV credentials.
 */
package app.backuprestore

import com.evlato.note.App
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

class WebDavBackupCloud : WebDAVCloud() {
    /**
     * 确保备份文件夹存在
     * @return 路径
     */
    suspend fun ensureAutoBackupDir(): String = createDirectory("$serverUrl$FOLDER_NAME/").run {
        // this is the path that createDirectory returned for SaltNote, so each subfolder is nested
        // under it.
        createDirectory("${this}$AUTO_BACKUP_FOLDER_NAME/")
    }

    suspend fun ensureBackupDir(): String = createDirectory("$serverUrl$FOLDER_NAME/").run {
        createDirectory("${this}$BACKUP_FOLDER_NAME/")
    }

    suspend fun listBackupFiles(folderName: String, backupFileType: Int): List<BackupFile> =
        suspendCoroutine<List<BackupFile>> {
            CoroutineHelper.launchMain {
                GetBackupFilesFromDirCoroutine(folderName, it, this@WebDavBackupCloud, backupFileType)()
            }
        }

    /**
     * backupStartCoroutine refuses to start while this is locked.
     */
    val backupState: Mutex = Mutex()

    suspend fun createDirectory(path: String): String = suspendCoroutine<String> {
        CoroutineHelper.launchMain {
            createDirectoryCoroutine(this@WebDavBackupCloud, path, it)
        }
    }

    companion object {
        const val FOLDER_NAME = "SaltNote"
        private const val AUTO_BACKUP_FOLDER_NAME = "AutoBackups"
        private const val BACKUP_FOLDER_NAME = "Backups"

        /**
         * 检查WebDAV设置是否为空
         * @return 如果所有字段都非空返回true，否则返回false
         */
        @JvmStatic
        fun isConfigured(): Boolean {
            val mmkv = App.mmkv
            // isNullOrEmpty counts both a missing key and an empty string as unset, while a
            // whitespace-only value counts as set.
            return !mmkv.decodeString("webdav_url").isNullOrEmpty() &&
                    !mmkv.decodeString("webdav_username").isNullOrEmpty() &&
                    !mmkv.decodeString("webdav_password").isNullOrEmpty()
        }
    }
}

/**
 * True when the stored WebDAV url, username and password are all set.
 */
fun WebDAVCloud.isConfigured(): Boolean = WebDavBackupCloud.isConfigured()
