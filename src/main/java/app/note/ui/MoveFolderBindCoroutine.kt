/*
 * Moves the move dialog one level up from its selected folder. Two IO lookups run in order: the
 * parent article by id, then the folders under that parent. Both results go to a main-thread
 * coroutine. That coroutine makes the parent the new selection, shows its title or the root label,
 * and fills the recycler with the folder list.
 */
package app.note.ui

import android.content.Context
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlato.note.R
import coroutine.CoroutineHelper
import app.article.Article
import kotlinx.coroutines.CoroutineScope
import repo.GetByIdSuspend
import repo.GetFolderListSuspend
import kotlin.coroutines.suspendCoroutine

class MoveFolderBindCoroutine(
    private val dialog: MoveArticleDialog,
    private val nameView: TextView,
    private val context: Context,
    private val folderRecycler: RecyclerView
,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no folder selected, nothing is loaded and the dialog is left unchanged.
        val initialFolder: Article = dialog.selectedFolder ?: return

        // The parent lookup can yield null, and that null later becomes the selection and the root
        // label.
        val currentFolder: Article? = suspendCoroutine { continuation ->
            CoroutineHelper.launchIo(GetByIdSuspend(initialFolder.parentId, continuation, null))
        }
        // This second lookup only starts after the first has resumed its continuation.
        val folders: List<Article> = suspendCoroutine { continuation ->
            CoroutineHelper.launchIo(GetFolderListSuspend(initialFolder.parentId, continuation, null))
        }

        CoroutineHelper.launchMain(
            scope,
            MoveFolderBindUiCoroutine(dialog, currentFolder, nameView, context, folderRecycler, folders)
        )
    }

    class MoveFolderBindUiCoroutine(
        private val dialog: MoveArticleDialog,
        private val folder: Article?,
        private val nameView: TextView,
        private val context: Context,
        private val folderRecycler: RecyclerView,
        private val folders: List<Article>
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // The dialog is updated on the main thread together with the label and list.
            dialog.selectedFolder = folder
            // A null folder shows the root_directory string instead of a title.
            val text: String = folder?.title ?: context.getString(R.string.root_directory)
            nameView.text = text
            // setModels gives the recycler the folder list from the IO lookup.
            folderRecycler.bindingAdapter.setModels(folders)
        }
    }
}
