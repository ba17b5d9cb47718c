/*
 * Permanently deletes one recycle-bin article and then reloads the recycle bin list. PurgeFileTask
 * wraps purgeFile as a block that takes a coroutine scope.
 */
package com.evlato.note.ui.recyclebin

import coroutine.CoroutineHelper

import backup.WriteHook
import app.article.Article
import repo.DeleteForeverSuspend
import kotlin.coroutines.suspendCoroutine

suspend fun purgeFile(
    item: Article,
    recycleBinUI: RecycleBinUI,
) {
    // The write hook runs before the delete task is launched. Suspending here makes the reload
    // wait until the delete resumes the continuation.
    suspendCoroutine<Unit> { continuation ->
        WriteHook.beforeWrite()
        CoroutineHelper.launchIo(
            DeleteForeverSuspend(item.articleId, continuation, null)
        )
    }

    CoroutineHelper.launchMain(LoadRecycleBinData(recycleBinUI, false, null))
}

/** purgeFile as the task RecycleBinLaunchAction launches. */
class PurgeFileTask(
    private val item: Article,
    private val recycleBinUI: RecycleBinUI,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = purgeFile(item, recycleBinUI)
}
