/*
 * Runs an automatic backup as WorkManager coroutine work. It moves itself into the foreground with
 * the notification from getForegroundInfo, then builds a local backup file and settles the change
 * counters in AutoBackupState. If WebDAV auto-backup is enabled and configured in MMKV, it then
 * uploads the file. The callback-style upload is bridged into doWork by suspending on a
 * continuation, and its result decides success or failure.
 */
package com.evlato.note.ui.backuprestore

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.evlato.note.App
import com.evlato.note.R
import kotlin.coroutines.suspendCoroutine
import app.backuprestore.backupFromApp
import app.backuprestore.WebDavBackupFromAppCoroutine
import app.backuprestore.LocalFile
import app.util.ToastUtils
import backup.AutoBackupState

import coroutine.CoroutineHelper

class AutoBackupWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // A failure to enter the foreground is only shown as a toast; the backup still runs.
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            ToastUtils.show(e.message.toString())
        }
        // Backup local file
        val backupLocalFile = backupFromApp()
        if (backupLocalFile == null) {
            ToastUtils.show("生成备份文件失败")
            return Result.failure()
        }

        // The subtraction and the reset share one lock so no change to scheduledChanges between them
        // is lost.
        synchronized(AutoBackupState.lock) {
            // For example, pendingChanges 5 and scheduledChanges 3 leave 2 pending and 0
            // scheduled; this happens before the upload, so a failed upload does not restore them.
            AutoBackupState.pendingChanges -= AutoBackupState.scheduledChanges
            AutoBackupState.scheduledChanges = 0
        }

        // The flag defaults to on and missing settings become empty, so an upload is attempted
        // only when all three are set; otherwise the local backup alone counts as success.
        val autoBackup = App.mmkv.decodeBool("auto_backup_to_webdav", true)
        val url = App.mmkv.decodeString("webdav_url") ?: ""
        val username = App.mmkv.decodeString("webdav_username") ?: ""
        val password = App.mmkv.decodeString("webdav_password") ?: ""
        if (url.isBlank() || username.isBlank() || password.isBlank() || !autoBackup) {
            return Result.success()
        }
        val webDavCloud = App.AppAccess.getWebDAVCloud()
        // The worker suspends here until the upload, launched on the main thread, resumes the
        // continuation with a string or null.
        val uploadResult = suspendCoroutine<String?> { continuation ->
            CoroutineHelper.launchMain {
                WebDavBackupFromAppCoroutine(webDavCloud, backupLocalFile, continuation)()
            }
        }
        // A null upload result is the only failure signal from WebDavBackupFromAppCoroutine.
        if (uploadResult != null) {
            return Result.success()
        } else {
            ToastUtils.show("自动云备份失败")
            return Result.failure()
        }
    }

    /**
     * On Android O and later, notifications need a channel; it is created on each call with the
     * same id the builder uses below.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "auto_backup",
                    applicationContext.getString(R.string.auto_backup),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        // The title is capped at 5 * 1024 characters.
        val title = applicationContext.getString(R.string.auto_backup).take(5 * 1024)
        val builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Notification.Builder(applicationContext, "auto_backup")
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(applicationContext)
        }
        builder.setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText("正在备份中...")
            .setProgress(0, 0, false)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(true)
            builder.setBubbleMetadata(null)
        }
        val notification = builder.build()
        return ForegroundInfo(1, notification)
    }

}
