package input

import android.widget.EditText

/** Focuses a field and brings up its keyboard. */
object InputUtils {
    @JvmStatic
    fun focus(editText: EditText) = views.ViewHelper.showInputMethod(editText)
}
