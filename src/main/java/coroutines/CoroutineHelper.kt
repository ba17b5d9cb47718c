package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name coroutines uses. */
object CoroutineHelper {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)
}
