/*
 * Empties the recycle bin as a coroutine. It fetches the deleted notes through
 * CoroutineHelper.launchIo and deletes them one at a time. It then posts a reload of the recycle
 * bin screen through launchMain.
 */
package recyclebin

import app.article.Article
import com.evlato.note.ui.recyclebin.RecycleBinUI
import backup.WriteHook
import kotlinx.coroutines.CoroutineScope
import repo.DeleteForeverSuspend
import repo.GetDeletedSuspend
import com.evlato.note.ui.recyclebin.LoadRecycleBinData
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

/** Empties the recycle bin: every recycled note is deleted for good, then the list reloads. */
class ClearRecycleBinJob(
    private val recycleBinUI: RecycleBinUI,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until GetDeletedSuspend resumes the continuation with the list.
        val list = suspendCoroutine<List<Article>> { continuation ->
            CoroutineHelper.launchIo(GetDeletedSuspend(continuation, null))
        }
        // An empty list skips the loop and goes straight to the reload.
        for (item in list) {
            // Each delete suspends until its continuation is resumed. So the deletes run one after
            // another, and the reload starts only after the last one. WriteHook.beforeWrite() runs
            // before each delete.
            suspendCoroutine<Unit> { continuation ->
                WriteHook.beforeWrite()
                CoroutineHelper.launchIo(DeleteForeverSuspend(item.articleId, continuation, null))
            }
        }
        CoroutineHelper.launchMain(LoadRecycleBinData(recycleBinUI, false, null))
    }
}
