/*
 * Saves a new article order, waits for the document to sync, then starts creating a new article in
 * the slot after position.
 */
package app.note.ui

import coroutine.CoroutineHelper

import kotlinx.coroutines.CoroutineScope

import app.article.ArticleOrder
import app.repository.SortArticlesTask
import kotlin.coroutines.suspendCoroutine

class SortAfterArticleContinuation(private val articles: ArrayList<ArticleOrder>, private val fragment: DocumentFragment, private val position: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(fragment) {
    suspendCoroutine<Unit> { continuation ->
        CoroutineHelper.launchIo(SortArticlesTask(articles, continuation, null))
    }
    awaitDocumentSync()
    // Adding one places the new article after the one at position; for example, position 3 creates
    // it at 4.
    CoroutineHelper.launchIo(CreateNewArticleTask(fragment, position + 1, null))
}
}
}
