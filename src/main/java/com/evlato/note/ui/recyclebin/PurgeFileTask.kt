package com.evlato.note.ui.recyclebin

import b9.CoroutineHelper
import dc.WriteHook
import app.article2.Article
import repo.DeleteForeverSuspend
import s9.LoadRecycleBinData
import kotlin.coroutines.suspendCoroutine

suspend fun purgeFile(
    item: Article,
    recycleBinUI: RecycleBinUI,
) {
    // Waits for DeleteForeverSuspend to resume so the reload below runs after the delete.
    suspendCoroutine<Unit> { continuation ->
        WriteHook.beforeWrite()
        CoroutineHelper.launchIo(
            DeleteForeverSuspend(item.articleId, continuation, null)
        )
    }

    CoroutineHelper.launchMain(LoadRecycleBinData(recycleBinUI, false, null))
}
