/*
 * Hands the given articles to the fragment's awaitArticleList and suspends until it returns.
 */
package app.note.ui

import app.article.Article
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.ArticleListUpdateJob(fragment: DocumentFragment, articles: List<Article>) {
    fragment.awaitArticleList(articles)
}
