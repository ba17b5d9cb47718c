package app.note.ui

import app.article.Article
import repo.GetByIdSuspend
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

suspend fun DocumentFragment.awaitLocateEditArticle(articleId: String) {
    // the task resumes the continuation with the loaded article
    val article = suspendCoroutine<Article?> { continuation ->
        CoroutineHelper.launchIo(GetByIdSuspend(articleId, continuation, null))
    }
    // Missing articles and parentless ones return early, with no folder switch and no scroll to it.
    if (article == null) return
    val parentId = article.parentId
    if (parentId == null) return
    val originScrollY = rvArticle.computeVerticalScrollOffset()
    documentViewModel.switchFolder(originScrollY, parentId)

    // The scroll runs only after the switched folder has synced.
    awaitDocumentSync()
    DocumentFragment.scrollToSelectedArticle(this)
}
