package app.note.ui

import app.article2.UPDATE_TITLE_SUSPEND
import app.article2.Article
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.ArticleSelectJob(article: Article, text: String, fragment: DocumentFragment) {
    // Change title to database
    UPDATE_TITLE_SUSPEND(article.articleId, text)
    // The sync starts only after the title update call has returned.
    fragment.awaitDocumentSync()
}
