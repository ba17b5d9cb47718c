package com.evlato.note.ui.recyclebin

import com.drake.brv.utils.models
import app.article.Article
import com.drake.channel.sendTag
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineScope
import repo.GetDeletedSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

/**
 * Loads the recycled notes into the recycle bin's list, or shows its empty state. After a restore
 * (notesChanged) the folder list is told to reload, since the note is back in it.
 */
class LoadRecycleBinData(
    private val recycleBinUI: RecycleBinUI,
    private val notesChanged: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = suspendCoroutine<List<Article>> { continuation ->
            CoroutineHelper.launchIo(GetDeletedSuspend(continuation, null))
        }
        if (list.isEmpty()) {
            recycleBinUI.recyclerView.models = list
            recycleBinUI.stateLayout.showEmpty()
        } else {
            recycleBinUI.recyclerView.models = list
            recycleBinUI.stateLayout.showContent()
        }
        if (notesChanged) {
            sendTag("update_document_fragment")
        }
    }
}
