package helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name helper uses. */
object CoroutineHelper {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

    @JvmStatic
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchTask(block)
}
