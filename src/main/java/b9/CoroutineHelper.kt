package b9

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name b9 uses; launchMainIn takes the scope first. */
object CoroutineHelper {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmSynthetic
    fun launch(task: Continuation<Any?>): Job = coroutine.CoroutineHelper.launch(task)

    @JvmStatic
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)

    @JvmStatic
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)

    @JvmSynthetic
    fun launchMain(task: Continuation<Any?>): Job = coroutine.CoroutineHelper.launchMain(task)

    @JvmStatic
    fun launchMainIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        coroutine.CoroutineHelper.launchMain(scope, block)

    @JvmStatic
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

    @JvmSynthetic
    fun launchIo(task: Continuation<Any?>): Job = coroutine.CoroutineHelper.launchIo(task)
}
