package app.notes

import app.ui.helpers.UiHelpers

import android.text.InputType
import app.note.ui.CreateFolderHandler
import app.note.ui.DocumentFragment
import app.note.ui.awaitLocateEditArticle
import coroutine.CoroutineHelper
import com.evlato.note.R
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView

/**
 * The list's speed dial: a new note at the top of the current folder, a new folder (its name is
 * asked first), or the folder of the note being edited. The dial closes after each.
 */
class SpeedDialActionListener(private val fragment: DocumentFragment) : SpeedDialView.OnActionSelectedListener {

    override fun onActionSelected(actionItem: SpeedDialActionItem): Boolean {
        when (actionItem.id) {
            R.id.speedDialItemAddArticle -> DocumentFragment.insertArticleBefore(fragment, 0)
            R.id.speedDialItemAddFolder -> UiHelpers.showInputDialog(
                fragment.getString(R.string.new_folder), null, "", InputType.TYPE_CLASS_TEXT,
                CreateFolderHandler(fragment, 0), 0
            )
            R.id.speedDialItemLocateEdit -> {
                val articleId = fragment.mainViewModel.selectedArticleIdLive.value
                if (!articleId.isNullOrEmpty()) {
                    CoroutineHelper.launchMain { fragment.awaitLocateEditArticle(articleId) }
                }
            }
        }
        return false
    }
}
