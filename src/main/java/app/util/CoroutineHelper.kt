package app.util

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name app.util uses; runAsync runs on the IO dispatcher. */
object CoroutineHelper {

    @JvmStatic
    fun runAsync(task: Continuation<Any?>): Job = coroutine.CoroutineHelper.launchIo(task)

    @JvmStatic
    fun runAsync(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun launchMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        coroutine.CoroutineHelper.launchMain(scope, block)

    @JvmStatic
    fun launchIo(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        coroutine.CoroutineHelper.launchIo(scope, block)
}
