/*
 * Asks an IO task whether a folder may be deleted, then either waits for the fragment's document
 * sync or shows a toast saying the deletion was stopped. invoke stays suspended until that task
 * resumes its continuation with a Boolean.
 */
package app.note.ui

import backup.AutoBackupState
import coroutine.CoroutineHelper
import app.article.Article
import kotlinx.coroutines.CoroutineScope
import repo.DeleteFolderSuspend
import app.util.ToastUtils
import kotlin.coroutines.suspendCoroutine

class DeleteFolderCheckCoroutine(
    private val folder: Article,
    private val fragment: DocumentFragment
,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val canDelete: Boolean = suspendCoroutine { continuation ->
            AutoBackupState.pendingChanges++
            CoroutineHelper.launchIo(DeleteFolderSuspend(folder.articleId, continuation, null))
        }
        if (canDelete) {
            fragment.awaitDocumentSync()
        } else {
            ToastUtils.show("为了保护文章数据，此文件夹内部还包含文章或者文件夹，已停止删除操作")
        }
    }
}
