/*
 * Binds the find bar's view when the dialog builds it. Typing in the find field drives the
 * highlighter, and the buttons move the note view's selection between matches or edit its text.
 * The bar and the note view share one selection: next and previous set it, and replace reads it to
 * decide whether a match is selected. Close goes through the dialog held in the ref.
 */
package find

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.evlato.note.R
import com.evlato.note.widget.noteview.NoteView
import com.evlato.note.widget.xsm.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref

/**
 * The find and replace bar (layout_dialogx_custom_xsm) over the editor's note view: the keyword is
 * highlighted as it is typed, previous / next select the match before / after the selection (wrapping
 * round), replace swaps the selected match (or the next one), all swaps every match.
 */
class FindDialogBinder(
    private val dialogRef: Ref.ObjectRef<CustomDialog>,
    private val text: String,
    private val textBinder: (CustomDialog, EditText) -> Unit,
    private val highlighter: (String) -> Unit
) : OnBindView<com.kongzue.dialogx.dialogs.CustomDialog>(R.layout.layout_dialogx_custom_xsm) {

    override fun onBind(dialog: com.kongzue.dialogx.dialogs.CustomDialog, v: View) {
        val customDialog = dialog as CustomDialog
        // Storing the dialog lets FindDialogCloseAction and the lifecycle callback reach the bar
        // that was actually bound.
        dialogRef.element = customDialog
        val etFind = v.findViewById<EditText>(R.id.etFind)!!
        val etReplace = v.findViewById<EditText>(R.id.etReplace)!!
        // Looked up on each click: the bar sits in the same window as the editor.
        fun note(): NoteView = v.rootView.findViewById<NoteView>(R.id.noteView)!!
        // The watcher is added before the field is filled, so the prefilled keyword is highlighted
        // at once.
        etFind.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = highlighter(s.toString())
        })
        etFind.setText(text)
        etFind.setSelection(text.length)
        textBinder(customDialog, etFind)
        v.findViewById<View>(R.id.tvNext)!!.setOnClickListener { next(note(), etFind.text.toString()) }
        v.findViewById<View>(R.id.tvPrevious)!!.setOnClickListener { previous(note(), etFind.text.toString()) }
        v.findViewById<View>(R.id.tvReplace)!!.setOnClickListener {
            val keyword = etFind.text.toString()
            if (keyword.isEmpty()) return@setOnClickListener
            val noteView = note()
            val start = noteView.selectionStart
            val end = noteView.selectionEnd
            // A replace happens only when the selection is exactly the keyword; otherwise the
            // click just selects the next match. For example, with "a cat" and the cursor at 0,
            // the first click selects 2..5 and the second click replaces it.
            if (start < 0 || noteView.text.toString().substring(minOf(start, end), maxOf(start, end)) != keyword) {
                next(noteView, keyword)
            } else {
                val replacement = etReplace.text.toString()
                noteView.editableText.replace(minOf(start, end), maxOf(start, end), replacement)
                // Putting the cursor after the inserted text makes the following search start past
                // it, so a replacement that contains the keyword is not found again.
                noteView.setSelection(minOf(start, end) + replacement.length)
                // Highlights are redone because the edit shifted the offsets.
                highlighter(keyword)
                next(noteView, keyword)
            }
        }
        v.findViewById<View>(R.id.tvReplaceAll)!!.setOnClickListener {
            val keyword = etFind.text.toString()
            if (keyword.isEmpty()) return@setOnClickListener
            val noteView = note()
            val body = noteView.text.toString()
            // String.replace swaps non-overlapping matches from left to right in one edit of the
            // whole text; with no match the text is left untouched.
            if (body.contains(keyword)) {
                noteView.editableText.replace(0, body.length, body.replace(keyword, etReplace.text.toString()))
                highlighter(keyword)
            }
        }
        v.findViewById<View>(R.id.ivClose)!!.setOnClickListener { FindDialogCloseAction(dialogRef).invoke() }
    }

    private fun next(noteView: NoteView, keyword: String) {
        if (keyword.isEmpty()) return
        val body = noteView.text.toString()
        // The search starts at the selection end (-1 clamped to 0) and wraps to the first match.
        // For example, in "ab ab" with 0..2 selected it selects 3..5; from 5 it finds nothing and
        // wraps to 0..2.
        var index = body.indexOf(keyword, maxOf(noteView.selectionEnd, 0))
        if (index < 0) index = body.indexOf(keyword)
        if (index >= 0) noteView.setSelection(index, index + keyword.length)
    }

    private fun previous(noteView: NoteView, keyword: String) {
        if (keyword.isEmpty()) return
        val body = noteView.text.toString()
        // The search starts one character before the selection start, so a match that begins there
        // is skipped; at start 0 or -1 it wraps to the last match. For example, in "ab ab" with
        // 3..5 selected, it selects 0..2.
        var index = if (noteView.selectionStart > 0) body.lastIndexOf(keyword, noteView.selectionStart - 1) else -1
        if (index < 0) index = body.lastIndexOf(keyword)
        if (index >= 0) noteView.setSelection(index, index + keyword.length)
    }
}
