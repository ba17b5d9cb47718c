package app.backuprestore

import app.util.CoroutineHelper
import app.util.ToastUtils
import com.evlato.note.App
import kotlin.coroutines.suspendCoroutine

internal suspend fun backupStartCoroutine(): Unit {
    val webDavCloud = App.webDAVCloud

    // While a backup holds the lock the continuation is left unresumed
    return suspendCoroutine<String?> { continuation ->
        if (webDavCloud.backupState.isLocked) {
            ToastUtils.show("有正在进行的备份程序")
        } else {
            // The launched backup must resume the continuation exactly once; a second resume
            // throws.
            CoroutineHelper.launch {
                backupFromUser2Coroutine(webDavCloud, continuation)
            }
        }
    }.run {
        // A null result reports failure; otherwise the returned string is shown.
        ToastUtils.show(
            if (this != null) {
                "备份成功：$this"
            } else {
                "备份失败"
            }
        )
    }
}
