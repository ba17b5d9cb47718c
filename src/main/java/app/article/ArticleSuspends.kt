/*
 * Each function switches to Dispatchers.IO for a single ArticleDao call, so a caller on the main
 * thread suspends rather than blocking while the database works.
 */
package app.article

import com.evlato.note.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspending ArticleDao calls on the IO dispatcher. */
suspend fun UPDATE_ARTICLE_ORDER_SUSPEND(orders: List<ArticleOrder>) = withContext(Dispatchers.IO) {
    // The list is spread into the DAO's vararg parameter, and an empty list passes an empty array.
    App.AppAccess.getAppDatabase().articleDao().updateOrders(*orders.toTypedArray())
}

suspend fun DELETE_FOREVER_SUSPEND(articleId: String) = withContext(Dispatchers.IO) {
    App.AppAccess.getAppDatabase().articleDao().deleteById(articleId)
}

@Suppress("UNCHECKED_CAST")
suspend fun GET_LIST_BY_PID_SUSPEND(pid: String): List<Article> = withContext(Dispatchers.IO) {
    App.AppAccess.getAppDatabase().articleDao().getByPid(pid) as List<Article>
}

suspend fun UPDATE_TITLE_SUSPEND(articleId: String, title: String) = withContext(Dispatchers.IO) {
    // The update time is taken when the call runs, in epoch milliseconds, on the IO thread.
    App.AppAccess.getAppDatabase().articleDao().updateTitle(System.currentTimeMillis(), articleId, title)
}
