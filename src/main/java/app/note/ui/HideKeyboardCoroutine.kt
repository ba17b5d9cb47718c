package app.note.ui

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class HideKeyboardCoroutine(
    private val editText: EditText,
    private val fragment: EditFragment
) {
    fun invokeSuspend() {
        // Both views drop focus before the keyboard is hidden via the note view's window token.
        editText.clearFocus()
        fragment.noteView.clearFocus()
        (fragment.I().getSystemService(InputMethodManager::class.java) as InputMethodManager).hideSoftInputFromWindow(fragment.noteView.windowToken, 0)
    }
}
