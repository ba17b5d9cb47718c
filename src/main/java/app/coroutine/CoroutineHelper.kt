package app.coroutine

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name app.coroutine uses. */
object CoroutineHelper {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmSynthetic
    fun launch(task: Continuation<Any?>): Job = coroutine.CoroutineHelper.launch(task)
}
