/*
 * Runs a note search for the query as a coroutine. It hands the query to SearchSuspend through
 * CoroutineHelper.launchIo and suspends until the result list comes back. It then updates the
 * search screen through CoroutineHelper.launchMain.
 */
package searchtask

import com.drake.brv.utils.bindingAdapter
import app.article.Article
import com.drake.statelayout.StateLayout
import com.evlato.note.ui.search.SearchUI
import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import repo.SearchSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Searches the notes for the query and shows the result on the search screen: the rows, or the empty state. */
class SearchCoroutine(
    private val query: String,
    private val searchUI: SearchUI,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until SearchSuspend resumes the continuation with the matching notes.
        val list = suspendCoroutine<List<Article>> { continuation ->
            CoroutineHelper.launchIo(SearchSuspend(query, continuation, null))
        }
        // The result goes to the screen's list and state views. That update is posted through
        // launchMain rather than run here.
        CoroutineHelper.launchMain {
            if (list.isEmpty()) {
                // The adapter is also cleared, so rows from an earlier search don't stay behind
                // the empty state.
                searchUI.rvArticle.bindingAdapter.setModels(emptyList<Any>())
                searchUI.stateLayout.showEmpty()
            } else {
                // A non-empty result replaces the rows and switches the state layout back to its
                // content.
                searchUI.rvArticle.bindingAdapter.setModels(list)
                searchUI.stateLayout.showContent()
            }
        }
    }
}
