/*
 * Moves the given articles under the folder picked in MoveArticleDialog. Each article is paired
 * with the target folder id in an ArticlePid, and the move runs as one IO task. Only after that
 * task resumes the continuation does a main-thread coroutine dismiss the bottom dialog and run
 * onDone.
 */
package app.note.ui

import backup.AutoBackupState
import coroutine.CoroutineHelper
import com.kongzue.dialogx.dialogs.BottomDialog
import app.article.Article
import app.article.ArticlePid
import kotlinx.coroutines.CoroutineScope
import repository.MoveArticlesSuspend
import kotlin.coroutines.suspendCoroutine

class MoveArticlesCoroutine(
    private val dialog: MoveArticleDialog,
    private val articles: List<Article>,
    private val dialogHelper: BottomDialog,
    private val onDone: () -> Unit
,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a selected folder, the target id falls back to an empty string.
        val selectedFolderId: String = dialog.selectedFolder?.articleId ?: ""
        val pids: List<ArticlePid> = articles.map {
            ArticlePid(it.articleId, selectedFolderId)
        }
        // pendingChanges is raised once per batch, not once per article, and then invoke waits for
        // MoveArticlesSuspend.
        suspendCoroutine<Unit> { continuation ->
            AutoBackupState.pendingChanges++
            CoroutineHelper.launchIo(MoveArticlesSuspend(pids, continuation, null))
        }
        CoroutineHelper.launchMain(scope, MoveArticlesDoneCoroutine(dialogHelper, onDone))
    }

    class MoveArticlesDoneCoroutine(
        private val dialogHelper: BottomDialog,
        private val onDone: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // The dialog is dismissed before onDone runs.
            dialogHelper.dismiss()
            onDone()
        }
    }
}
