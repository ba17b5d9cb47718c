package app.note.ui

import app.article2.Article
import repo.GetListByPidSuspend
import app.store.ArticleStore
import app.task.launchIo
import app.task.launchMain
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RecycleArticlesTask(
    items: List<Article>,
    fragment: DocumentFragment
) {
    // Only starred == false items are recycled; starred == true items are counted as ignored
    // folders.
    val articleList = items.filter {
        it.starred == false
    }
    val folderList = items.filter {
        it.starred == true
    }

    // 回收单独的文章
    articleList.forEach {
        with(ArticleStore.get()) {
            repo.DeleteSuspend()
        }
    }

    // Ids come from all items, so an ignored item that is open also closes.
    val articleIds = items.map {
        it.articleId
    }

    // 如果包含正在打开的文章 close
    if (articleIds.contains(fragment.searchViewModel.openedArticleId.value)) {
        fragment.searchViewModel.closeArticle()
    }

    // The toast below fires without waiting for this reload.
    launchIo {
        val pid = fragment.documentViewModel.folderId
        val list = GetListByPidSuspend(pid)
        launchMain {
            fragment.setIsMultiCheckMode(false)
            fragment.awaitArticleList(list)
        }
    }

    ToastUtils.show(
        articleList.size.toString() +
                " 篇文章已移入回收站，" +
                folderList.size +
                " 个文件夹被忽略"
    )
}
