/*
 * Runs doWork and completes the future with its result or with any Throwable it throws,
 * cancellation included.
 */
package worker

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.SettableFuture

internal suspend fun CoroutineWorker.startWorkCoroutine(future: SettableFuture<ListenableWorker.Result>) {
    try {
        future.set(doWork())
    } catch (th: Throwable) {
        future.setException(th)
    }
}
