package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper.launch under the names tasks uses: execute, launch and submit. */
object CoroutineHelper {

    @JvmStatic
    fun execute(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun submit(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)
}
