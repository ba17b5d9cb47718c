/*
 * Permanently deletes an article and clears the main view model's selection if that article was
 * selected. It then reloads the current folder's articles on an IO coroutine and hands them to the
 * fragment on the main thread.
 */
package app.note.ui

import app.article.DELETE_FOREVER_SUSPEND
import app.article.GET_LIST_BY_PID_SUSPEND
import coroutine.CoroutineHelper.launchIo
import coroutine.CoroutineHelper.launchMain
import app.article.Article
import kotlinx.coroutines.CoroutineScope

class DeleteArticleForeverTask(private val source: Article, private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(scope) {
    // Delete the article permanently
    DELETE_FOREVER_SUSPEND(source.articleId)
    // Only deleting the selected article clears the selection; deleting any other article leaves
    // it alone.
    if (source.articleId == fragment.getMainViewModel().selectedArticleIdLive.value) {
        fragment.getMainViewModel().clear()
    }
    // Reload the article list
    launchIo {
        val articles = GET_LIST_BY_PID_SUSPEND(fragment.getDocumentViewModel().currentFolderId)
        launchMain {
            fragment.awaitArticleList(articles)
        }
    }
}
}
}
