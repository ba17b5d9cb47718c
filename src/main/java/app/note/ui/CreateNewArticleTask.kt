package app.note.ui

import app.article.Article
import app.channel.EventChannels
import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repo.InsertSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Inserts an empty article at the given order in the current folder, reloads the list, opens the
 * new article in the editor and tells the editor it is new.
 */
class CreateNewArticleTask(
    private val fragment: DocumentFragment,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val article = Article()
        article.parentId = fragment.documentViewModel.currentFolderId
        article.order = position
        suspendCoroutine<Long> { continuation ->
            CoroutineHelper.launchIo(InsertSuspend(continuation, article, null))
        }
        withContext(Dispatchers.Main) {
            fragment.awaitDocumentSync()
            fragment.mainViewModel.selectArticle(article.articleId)
            EventChannels.postEvent(1, "request_scroll_to_page")
            EventChannels.sendTag("create_new_article")
        }
    }
}
