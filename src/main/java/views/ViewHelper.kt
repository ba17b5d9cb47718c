package views

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** View and spannable helpers: show/hide views, focus a field with its keyboard, spans over regex matches. */
object ViewHelper {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun focus(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    @JvmStatic
    fun showInputMethod(editText: EditText) {
        focus(editText)
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Puts a fresh span from [factory] over every match of [regex] in [editable]. */
    @JvmStatic
    fun applySpans(editable: Editable, regex: Regex, factory: (MatchResult) -> Any) {
        for (match in regex.findAll(editable)) {
            editable.setSpan(factory(match), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Replaces every match of [regex] in [text] by what [transform] makes of it (spans kept). */
    @JvmStatic
    fun replaceHighlightRange(text: CharSequence, regex: Regex, transform: (MatchResult) -> CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        for (match in regex.findAll(text).toList().asReversed()) {
            builder.replace(match.range.first, match.range.last + 1, transform(match))
        }
        return builder
    }

    /** [text] with [span] over all of it. */
    @JvmStatic
    fun color(text: android.text.Spannable, span: Any): android.text.Spannable {
        text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
