/*
 * Saves new title text for an article, then waits for the fragment's document sync.
 */
package app.note.ui

import app.article.UPDATE_TITLE_SUSPEND
import app.article.Article
import kotlinx.coroutines.CoroutineScope

class ArticleSelectJob(private val article: Article, private val text: String, private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(scope) {
    // Change title to database
    UPDATE_TITLE_SUSPEND(article.articleId, text)
    // The sync starts only after the title write has finished.
    fragment.awaitDocumentSync()
}
}
}
