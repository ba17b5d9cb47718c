/*
 * Reloads the articles of the current folder on an IO task and sets archived on the one whose id
 * matches the selected article. It then passes the list to the fragment on the main thread.
 * updateContinuation is resumed only after awaitArticleList returns, so a caller suspended on it
 * waits for the list update to finish.
 */
package app.note.ui

import com.drake.brv.utils.bindingAdapter
import coroutine.CoroutineHelper
import app.article.Article
import kotlinx.coroutines.CoroutineScope
import repo.GetListByPidSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UpdateArticleListCoroutine(
    private val fragment: DocumentFragment,
    private val updateContinuation: Continuation<Unit>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val articles: List<Article> = suspendCoroutine { continuation ->
            CoroutineHelper.launchIo(
                GetListByPidSuspend(fragment.documentViewModel.currentFolderId, continuation, null)
            )
        }
        // Only the first article whose id equals selectedArticleIdLive's current value is picked.
        // With no match, no article is changed.
        val matchedArticle: Article? = articles.firstOrNull {
            it.articleId == fragment.mainViewModel.selectedArticleIdLive.value
        }
        if (matchedArticle != null) {
            // The flag is set on the loaded object itself, so the list handed to the fragment
            // carries it.
            matchedArticle.archived = true
        }

        // Results are discarded
        fragment.rvArticle.bindingAdapter.mutable.toString()
        articles.toString()

        CoroutineHelper.launchMain(scope, ArticleListSubmitCoroutine(fragment, articles, updateContinuation))
    }

    class ArticleListSubmitCoroutine(
        private val fragment: DocumentFragment,
        private val articles: List<Article>,
        private val updateContinuation: Continuation<Unit>
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            fragment.awaitArticleList(articles)
            // A continuation may be resumed only once, and a second resume throws
            // IllegalStateException.
            updateContinuation.resume(Unit)
        }
    }
}
