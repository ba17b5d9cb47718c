/*
 * Deletes an article, closes it in the editor when it is the selected one, then reloads the
 * current folder's articles and shows them. The delete is awaited first, so the selection check
 * and the reload run only after it resumes.
 */
package app.note.ui

import app.article.Article
import repo.DeleteSuspend
import repo.GetListByPidSuspend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

class RecycleArticleTask(private val articleId: String, private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(scope) {
    suspendCoroutine<Unit> { continuation ->
        CoroutineHelper.launchIo(DeleteSuspend(articleId, continuation, null))
    }

    // When the deleted article is the one open in the editor, it is closed.
    if (articleId == fragment.mainViewModel.selectedArticleIdLive.value) {
        fragment.mainViewModel.clear()
    }
    // The reload fetches on an IO coroutine and hands the list to a main-thread coroutine for
    // awaitArticleList.
    CoroutineHelper.launchIo(this) {
        // The folder id is read when this coroutine runs, not when the task was built.
        val folderId = fragment.documentViewModel.currentFolderId
        val articles = suspendCoroutine<List<Article>> { continuation ->
            CoroutineHelper.launchIo(GetListByPidSuspend(folderId, continuation, null))
        }
        CoroutineHelper.launchMain(this) {
            fragment.awaitArticleList(articles)
        }
    }
}
}
}
