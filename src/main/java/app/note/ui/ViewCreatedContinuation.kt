package app.note.ui

import app.article2.Article
import app.repository.DeleteArticleTask
import app.repository.GetArticleListTask
import app.util.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.awaitViewCreated(articleId: String, fragment: DocumentFragment) {
    // Everything below waits until the delete task resumes this continuation.
    suspendCoroutine<Unit> { continuation ->
        dc.y_2.G()
        CoroutineHelper.runAsync(DeleteArticleTask(articleId, continuation, null))
    }

    // When the deleted id is the selected folder, the search view reloads it.
    if (articleId == fragment.searchViewModel.selectedFolder.value) {
        fragment.searchViewModel.reloadCurrentFolder()
    }
    CoroutineHelper.launchIo(this) {
        val folderId = fragment.documentViewModel.currentFolderId
        val articles = suspendCoroutine<List<Article>> { continuation ->
            CoroutineHelper.runAsync(GetArticleListTask(folderId, continuation, null))
        }
        // The list is fetched inside launchIo and bound inside launchMain.
        CoroutineHelper.launchMain(this) {
            fragment.awaitArticleList(articles)
        }
    }
}
