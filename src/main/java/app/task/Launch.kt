package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs block on the IO dispatcher in the app-wide scope. */
fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

/** Runs block on the main thread in the app-wide scope. */
fun launchMain(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchMain(block)
