package app.note.ui

import app.article2.ArticleOrder
import app.repository.SortArticlesTask
import app.util.CoroutineHelper
import kotlin.coroutines.suspendCoroutine

suspend fun DocumentFragment.awaitSortBeforeArticle(articles: ArrayList<ArticleOrder>, position: Int) {
    suspendCoroutine<Unit> { continuation ->
        dc.y_2.G()
        CoroutineHelper.runAsync(SortArticlesTask(articles, continuation, null))
    }
    awaitDocumentSync()
    // Creating at position itself puts the new article ahead of the current one, once the
    // re-sorted list has synced.
    CoroutineHelper.runAsync(CreateNewArticleTask(this@awaitSortBeforeArticle, position, null))
}
