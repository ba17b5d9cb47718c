package app.note.ui

import app.article2.ArticleOrder
import app.repository.SortArticlesTask
import app.util.CoroutineHelper
import kotlin.coroutines.suspendCoroutine

suspend fun DocumentFragment.awaitSortAfterArticle(articles: ArrayList<ArticleOrder>, position: Int) {
    suspendCoroutine<Unit> { continuation ->
        dc.y_2.G()
        CoroutineHelper.runAsync(SortArticlesTask(articles, continuation, null))
    }
    awaitDocumentSync()
    // position + 1 places the new article just after the one at position, once the re-sorted list
    // has synced.
    CoroutineHelper.runAsync(CreateNewArticleTask(this@awaitSortAfterArticle, position + 1, null))
}
