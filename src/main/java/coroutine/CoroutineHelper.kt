package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The app's coroutine launcher. launchMain runs on the main thread, launchIo on the IO dispatcher,
 * runInBackground on it one task at a time. Without a scope the work runs in
 * an app-wide scope that nothing cancels; with one it is a child of that scope.
 *
 * The block is either a Kotlin block or a suspend lambda object (a SuspendLambda subclass, as Java passes them),
 * taken as the Continuation it also is, since the standard library keeps SuspendLambda internal; such an object is
 * started through create/invokeSuspend, never through invoke.
 */
object CoroutineHelper {

    private val appScope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun launchMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.Main, block = block)

    @JvmStatic
    fun launchIo(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(Dispatchers.IO, block = block)

    @JvmStatic
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = launchMain(appScope, block)

    @JvmStatic
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = launchIo(appScope, block)

    @JvmSynthetic
    fun launchMain(task: Continuation<Any?>): Job = launchMain(task.block())

    @JvmSynthetic
    fun launchIo(task: Continuation<Any?>): Job = launchIo(task.block())

    /** One task at a time, in the order given, so that quick saves of a note land in the order typed. */
    private val serialIo = Dispatchers.IO.limitedParallelism(1)

    @JvmSynthetic
    fun runInBackground(task: Continuation<Any?>): Job = appScope.launch(serialIo, block = task.block())

    /** A SuspendLambda subclass is a suspend CoroutineScope.() -> Unit lambda of arity 2. */
    @Suppress("UNCHECKED_CAST")
    private fun Continuation<Any?>.block() = this as suspend CoroutineScope.() -> Unit
}
