/*
 * Permanently deletes the non-folder articles in the input one at a time, then clears the main
 * view model if the selected article was among them, starts a reload of the current folder's list
 * and shows the counts. Folders are never deleted, only counted. The nested loader fetches the
 * list for the current folder id, then on the main helper leaves multi-check mode and hands the
 * list to the fragment.
 */
package app.note.ui

import app.article.Article
import app.util.ToastUtils
import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import repo.DeleteForeverSuspend
import repo.GetListByPidSuspend
import kotlin.coroutines.suspendCoroutine

/**
 * Permanently deletes every non-folder entry in documents one at a time, then reloads the list
 * and toasts the counts.
 */
class DocumentPurgeCoroutine(
    private val fragment: DocumentFragment,
    private val documents: List<Article>,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)


    class LoadDocumentsCoroutine(
        private val fragment: DocumentFragment
    ) {
        suspend fun invokeSuspend(scope: CoroutineScope) {
            val pid = fragment.getDocumentViewModel().currentFolderId
            val articles = suspendCoroutine<List<Article>> { continuation ->
                CoroutineHelper.runInBackground(GetListByPidSuspend(pid, continuation, null))
            }
            CoroutineHelper.launchMain(scope) {
                fragment.setMultiCheckMode(false)
                fragment.awaitArticleList(articles)
            }
        }
    }

    /** 待删除的非文件夹稿件。 */
    private var deletedDocuments = emptyList<Article>()

    /** 被忽略的文件夹。 */
    private var ignoredFolders = emptyList<Article>()

    suspend fun invokeSuspend(scope: CoroutineScope) {
        // 过滤出待删除的非文件夹稿件，以及被忽略的文件夹
        deletedDocuments = documents.filter { !it.folder }
        ignoredFolders = documents.filter { it.folder }

        // 逐个删除符合条件的稿件
        val iterator = deletedDocuments.iterator()
        // Deletes run strictly in sequence: each suspendCoroutine resumes only when its
        // DeleteForeverSuspend job resumes the continuation, so a job that never resumes leaves
        // this coroutine suspended.
        while (iterator.hasNext()) {
            val articleId = iterator.next().articleId
            suspendCoroutine<Unit> { continuation ->
                CoroutineHelper.runInBackground(DeleteForeverSuspend(articleId, continuation, null))
            }
        }

        // 当前打开的稿件被删除时清除其状态
        val documentIds = deletedDocuments.map { it.articleId }
        // This runs after every delete has resumed and compares only non-folder ids, so a selected
        // folder is never cleared here.
        if (documentIds.contains(fragment.getMainViewModel().selectedArticleIdLive.value)) {
            fragment.getMainViewModel().clear()
        }

        // The reload runs through the IO helper in the caller's scope, and the loader switches to
        // the main helper for its UI calls.
        CoroutineHelper.launchIo(scope) {
            LoadDocumentsCoroutine(fragment).invokeSuspend(this)
        }

        // 显示提示信息
        val message = "${deletedDocuments.size} 篇文章已被永久删除，${ignoredFolders.size} 个文件夹被忽略"
        // Three deleted and one folder entry give "3 … 1 …".
        ToastUtils.show(message)
    }
}
