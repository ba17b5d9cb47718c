package backup

import app.backuprestore.BackupRestore
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * A failed local restore: reports the reason (UNKNOWN for anything but a RestoreException) and
 * resumes the waiting restore with false.
 */
class RestoreErrorHandler(
    private val onFailure: (BackupRestore.RestoreFailure) -> Unit,
    private val continuation: CancellableContinuation<Boolean>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onFailure((exception as? BackupRestore.RestoreException)?.reason ?: BackupRestore.RestoreFailure.UNKNOWN)
        if (continuation.isActive) continuation.resume(false)
    }
}
