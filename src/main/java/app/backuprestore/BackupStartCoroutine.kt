/*
 * Starts a WebDAV backup unless the backupState mutex of App.webDAVCloud is locked, in which case
 * it only shows a busy toast; otherwise WebDavBackupFromUserCoroutine runs on the main dispatcher,
 * and its string-or-null result picks the success or failure toast.
 */
package app.backuprestore

import app.util.ToastUtils
import com.evlato.note.App
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

internal suspend fun backupStartCoroutine(): Unit {
    val webDavCloud = App.webDAVCloud

    // While a backup holds the lock a second one is refused
    if (webDavCloud.backupState.isLocked) {
        ToastUtils.show("有正在进行的备份程序")
        return
    }
    return suspendCoroutine<String?> { continuation ->
        run {
            CoroutineHelper.launchMain {
                // The coroutine receives the continuation and must resume it, or this function
                // stays suspended.
                WebDavBackupFromUserCoroutine(webDavCloud, continuation)()
            }
        }
    }.run {
        ToastUtils.show(
            if (this != null) {
                "备份成功：$this"
            } else {
                "备份失败"
            }
        )
    }
}
