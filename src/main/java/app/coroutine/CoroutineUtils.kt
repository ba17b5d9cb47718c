package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper.launch under the name CoroutineUtils. */
object CoroutineUtils {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)
}

/** Runs block on the IO dispatcher in the app-wide scope. */
fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

/** Runs block on the main thread in the app-wide scope. */
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)

/** Runs block on the IO dispatcher in the app-wide scope, which no screen cancels. */
fun launchGlobal(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)
