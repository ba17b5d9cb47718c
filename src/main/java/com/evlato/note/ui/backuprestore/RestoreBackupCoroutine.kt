/*
 * Restores one backup and reports the outcome. invoke picks a restore path by the backup's type,
 * suspends until that path hands a Boolean back through a continuation, then shows a toast. Types
 * 3 and 4 go through RestoreDatabaseJob with the WebDAV client, started on the main thread. Every
 * other type runs restore on an IO scope that includes BackupRestore.restoreJob. Only a true
 * result broadcasts the restore_backup tag.
 */
package com.evlato.note.ui.backuprestore

import app.backuprestore.BackupFile
import app.backuprestore.BackupRestore
import app.backuprestore.restore
import app.backuprestore.RestoreDatabaseJob
import backup.RestoreErrorHandler
import com.drake.channel.sendTag
import com.evlato.note.App
import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 恢复备份协程
 *
 * @param backup 需要恢复的备份
 */
internal class RestoreBackupCoroutine(private val backup: BackupFile) {
    /**
     * Passed to RestoreErrorHandler; it shows the failure's name as a toast.
     */
    private val restoreLogCallback = { failure: BackupRestore.RestoreFailure ->
        ToastUtils.show(failure.name)
    }

    suspend operator fun invoke() {
        val result = if (backup.backupFileType == 3 ||
            backup.backupFileType == 4
        ) {
            val webDAV = App.webDAVCloud
            // The job receives the continuation itself, so this call stays suspended until the job
            // resumes it with a Boolean.
            suspendCoroutine<Boolean> { continuation ->
                CoroutineHelper.launchMain {
                    (RestoreDatabaseJob(backup, continuation, webDAV, null) as suspend CoroutineScope.() -> Unit)()
                }
            }
        } else {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val errorHandler = RestoreErrorHandler(restoreLogCallback, continuation)
                // errorHandler gets the same continuation, and restoreJob is part of the scope's
                // context.
                CoroutineScope(Dispatchers.IO + BackupRestore.restoreJob + errorHandler).launch {
                    // The Boolean returned by restore becomes result.
                    continuation.resume(restore(backup))
                }
            }
        }

        // Listeners of restore_backup are notified only on success; a failure just shows the
        // toast.
        if (result) {
            ToastUtils.show("恢复成功")
            // 通知恢复完成
            sendTag("restore_backup")
        } else {
            ToastUtils.show("恢复失败")
        }
    }
}
