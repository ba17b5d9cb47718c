package app.note.ui

import app.article.Article
import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Reloads the current folder's list (UpdateArticleListCoroutine) and resumes syncContinuation once it shows. */
class DocumentSyncAction(
    private val fragment: DocumentFragment,
    private val syncContinuation: Continuation<Unit>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateArticleListCoroutine(fragment, syncContinuation)(scope)
    }
}

/** Returns once the current folder's list has been loaded and shown. */
suspend fun DocumentFragment.awaitDocumentSync() {
    suspendCoroutine<Unit> { continuation ->
        CoroutineHelper.launchMain(DocumentSyncAction(this, continuation, null))
    }
}

/** Returns once the list shows articles (or the empty state). */
suspend fun DocumentFragment.awaitArticleList(articles: List<Article>) {
    suspendCoroutine<Unit> { continuation ->
        CoroutineHelper.launchMain(UpdateArticleListAction(this, articles, continuation, null))
    }
}
