/*
 * Runs backupFromUser on the main dispatcher and waits for its string-or-null result, then shows a
 * success toast carrying that string or a failure toast; BackupResultCoroutine exposes the same
 * call as a suspend lambda that Java can construct.
 */
package app.backuprestore

import app.util.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

internal suspend fun backupResultCoroutine(): Unit =
    suspendCoroutine<String?> {
        CoroutineHelper.launchMain {
            it.resume(backupFromUser())
        }
    }.run {
        // Inside run, this is the value resumed above, and null selects the failure message.
        ToastUtils.show(
            if (this != null) {
                "备份成功：$this"
            } else {
                "备份失败"
            }
        )
    }

/** backupResultCoroutine in the form Java starts it: `new BackupResultCoroutine(null)`. */
class BackupResultCoroutine(completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = backupResultCoroutine()
}
