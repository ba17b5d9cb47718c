package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name app.util.Coroutines. */
object Coroutines {

    @JvmStatic
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

    @JvmStatic
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)
}

/** Runs block on the IO dispatcher in the app-wide scope. */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)
