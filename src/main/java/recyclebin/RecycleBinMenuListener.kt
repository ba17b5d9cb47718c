/*
 * Handles a choice in a recycled note's options menu for that one note. Restoring runs restoreFile
 * through CoroutineHelper.launchMain, and the other option runs RecycleBinLaunchAction at once.
 */
package recyclebin

import app.article.Article
import com.evlato.note.ui.recyclebin.RecycleBinLaunchAction
import com.evlato.note.ui.recyclebin.RecycleBinUI
import com.evlato.note.ui.recyclebin.restoreFile
import poptip.OptionClickListener
import com.drake.brv.BindingAdapter
import poptip.OptionsDialog

import coroutine.CoroutineHelper

/** A recycled note's options: 0 restores it into its folder, 1 deletes it for good. */
class RecycleBinMenuListener(
    private val recycleBinUI: RecycleBinUI,
    private val holder: BindingAdapter.BindingViewHolder,
    private val item: Article,
) : OptionClickListener {

    override fun onOptionClick(charSequence: CharSequence, optionsDialog: OptionsDialog, i: Int): Boolean {
        // Any index other than 0 or 1 does nothing.
        when (i) {
            0 -> CoroutineHelper.launchMain { restoreFile(item, recycleBinUI) }
            1 -> RecycleBinLaunchAction(item, recycleBinUI).invoke()
        }
        // Returning false lets the menu close after any choice.
        return false
    }
}
