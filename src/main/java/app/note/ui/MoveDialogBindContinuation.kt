/*
 * Loads the origin folder and then its child folders on IO, and binds both into the move dialog on
 * the main thread. Each suspendCoroutine hands its continuation to a repository task, so the
 * folder list is requested only after the origin folder lookup has resumed. The dialog's
 * selection, nav title and list are all set in one main-thread block.
 */
package app.note.ui

import com.drake.brv.utils.bindingAdapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import repo.GetByIdSuspend
import repo.GetFolderListSuspend
import com.evlato.note.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

import coroutine.CoroutineHelper

class MoveDialogBindContinuation(
    private val originFolderId: String?,
    private val dialog: MoveArticleDialog,
    private val navNameView: TextView,
    private val context: Context,
    private val rvFolders: RecyclerView,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    with(scope) {
    val originFolder = suspendCoroutine<Article?> { continuation ->
        CoroutineHelper.launchIo(GetByIdSuspend(originFolderId, continuation, null))
    }
    val list = suspendCoroutine<List<Article>> { continuation ->
        CoroutineHelper.launchIo(GetFolderListSuspend(originFolderId ?: "", continuation, null))
    }
    CoroutineHelper.launchMain(this) {
        // A null origin folder leaves the selection null, and the title falls back to the root
        // directory label.
        dialog.selectedFolder = originFolder

        // bind nav title
        navNameView.text =
            originFolder?.title ?: context.getString(R.string.root_directory)

        // bind folder list
        rvFolders.bindingAdapter.setModels(list)
    }
}
}
}
