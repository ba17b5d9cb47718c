/*
 * Moves the given non-folder articles to the recycle bin one at a time and closes the open article
 * if it was selected. It then reloads the current folder's list on the IO side and applies it on
 * the main side while leaving multi-check mode. Finally it toasts the counts of recycled articles
 * and ignored folders.
 */
package app.note.ui

import app.article.Article
import app.article.GET_LIST_BY_PID_SUSPEND
import repo.DeleteSuspend
import kotlin.coroutines.suspendCoroutine
import coroutine.CoroutineHelper.launchIo
import coroutine.CoroutineHelper.launchMain
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

import coroutine.CoroutineHelper

class RecycleArticlesTask(
    private val items: List<Article>,
    private val fragment: DocumentFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(scope) {
    // Only folder == false items are recycled; folder == true items are counted as ignored
    // folders.
    val articleList = items.filter {
        it.folder == false
    }
    val folderList = items.filter {
        it.folder == true
    }

    // 回收单独的文章
    articleList.forEach {
        // Each delete suspends until DeleteSuspend resumes the continuation, so deletions run one
        // after another.
        suspendCoroutine<Unit> { continuation ->
            CoroutineHelper.launchIo(DeleteSuspend(it.articleId, continuation, null))
        }
    }

    // Ids are taken from every item, folders included.
    val articleIds = items.map {
        it.articleId
    }

    // 如果包含正在打开的文章 close
    if (articleIds.contains(fragment.mainViewModel.selectedArticleIdLive.value)) {
        fragment.mainViewModel.clear()
    }

    // The refresh is launched without being awaited, so the toast below can appear before the list
    // updates.
    launchIo {
        val pid = fragment.documentViewModel.currentFolderId
        val list = GET_LIST_BY_PID_SUSPEND(pid)
        launchMain {
            fragment.setMultiCheckMode(false)
            fragment.awaitArticleList(list)
        }
    }

    // For example, 3 articles and 1 folder selected gives the counts 3 and 1.
    ToastUtils.show(
        articleList.size.toString() +
                " 篇文章已移入回收站，" +
                folderList.size +
                " 个文件夹被忽略"
    )
}
}
}
