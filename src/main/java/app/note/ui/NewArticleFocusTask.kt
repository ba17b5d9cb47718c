package app.note.ui

import android.widget.EditText
import com.evlato.note.R
import views.ViewHelper
import kotlinx.coroutines.CoroutineScope

/** A new note was created ("create_new_article"): the title field takes the focus and the keyboard. */
class NewArticleFocusTask(
    private val fragment: EditFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, tag: String) {
        ViewHelper.showInputMethod(fragment.requireView().findViewById<EditText>(R.id.etTitle)!!)
    }
}
