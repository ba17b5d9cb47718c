/*
 * Removes focus from both the edit text and the note view, then asks the input method manager to
 * hide the soft keyboard for the note view's window; the tag argument is ignored.
 */
package app.note.ui

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

class HideKeyboardCoroutine(
    private val editText: EditText,
    private val fragment: EditFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, tag: String) = invokeSuspend()

    fun invokeSuspend() {
        editText.clearFocus()
        fragment.noteView.clearFocus()
        (fragment.requireContext().getSystemService(InputMethodManager::class.java) as InputMethodManager).hideSoftInputFromWindow(fragment.noteView.windowToken, 0)
    }
}
