/*
 * Shows a find bar for an EditFragment on the first call, and on later calls puts the new text
 * into the existing bar and brings up the keyboard. The two Ref holders are the shared state.
 * DialogTextBinder writes the dialog and its EditText into them when it is called. As long as
 * dialogRef stays null, each invoke builds a fresh dialog. FindKeywordHighlighter and
 * ClearHighlightAction set or reset the NoteView find keyword and redraw its highlights.
 */
package app.note.ui

import android.graphics.Color
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.evlato.note.widget.noteview.NoteView
import com.evlato.note.widget.xsm.CustomDialog
import coroutine.CoroutineHelper
import find.FindDialogBinder
import find.FindDialogCloseAction
import find.FindDialogLifecycleCallback
import views.ViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class EditFindDialogCoroutine(
    private val dialogRef: Ref.ObjectRef<CustomDialog?>,
    private val fragment: EditFragment,
    private val editTextRef: Ref.ObjectRef<EditText?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) {

    suspend operator fun invoke(scope: CoroutineScope, text: String) {
        // No dialog is bound yet, so a new one is built and the method returns early. It does not
        // touch editTextRef on this path.
        if (dialogRef.element == null) {
            val activity: AppCompatActivity = fragment.requireActivity() as AppCompatActivity
            val findKeywordHighlighter: FindKeywordHighlighter = FindKeywordHighlighter(fragment)
            val clearHighlightAction: ClearHighlightAction = ClearHighlightAction(fragment)
            val dialogTextBinder: DialogTextBinder = DialogTextBinder(dialogRef, editTextRef)

            // Builds and shows the find dialog
            val dialogRefLocal: Ref.ObjectRef<CustomDialog> = Ref.ObjectRef()
            // closeAction and FindDialogBinder share dialogRefLocal, which is a separate holder
            // from dialogRef.
            val closeAction: FindDialogCloseAction = FindDialogCloseAction(dialogRefLocal)
            val customDialog: CustomDialog = CustomDialog()
            customDialog.setCustomView(FindDialogBinder(dialogRefLocal, text, dialogTextBinder, findKeywordHighlighter))
            // A bar at the top that leaves the note free to touch and scroll.
            customDialog.setAlign(com.kongzue.dialogx.dialogs.CustomDialog.ALIGN.TOP_CENTER)
            customDialog.setMaskColor(Color.TRANSPARENT)
            customDialog.setBkgInterceptTouch(false)
            val lifecycleCallback: FindDialogLifecycleCallback =
                FindDialogLifecycleCallback(activity, closeAction, clearHighlightAction, dialogTextBinder)
            customDialog.setDialogLifecycleCallback(lifecycleCallback)
            customDialog.show(activity)
            return
        }

        val editText: EditText? = editTextRef.element
        // setText is skipped when no EditText is bound. The next line reads the Ref again rather
        // than the local copy.
        editText?.setText(text)
        // Places the cursor after the text. For example, "abc" puts it at position 3.
        editTextRef.element?.setSelection(text.length)
        // Showing the input method is posted as a separate main-thread coroutine, which runs after
        // this invoke returns.
        CoroutineHelper.launchMain(scope, HideKeyboardCoroutine(editTextRef))
    }

    class FindKeywordHighlighter(
        private val fragment: EditFragment
    ) : (String) -> Unit {

        override fun invoke(keyword: String) {
            val noteView: NoteView = fragment.noteView
            // The keyword is stored first and then refreshHighlights redraws with it.
            noteView.setHighlightFindKeyword(keyword)
            noteView.refreshHighlights()
        }
    }

    class ClearHighlightAction(
        private val fragment: EditFragment
    ) : () -> Unit {

        override fun invoke() {
            val noteView: NoteView = fragment.noteView
            // Stores an empty keyword and redraws. This action is handed to
            // FindDialogLifecycleCallback.
            noteView.setHighlightFindKeyword("")
            noteView.refreshHighlights()
        }
    }

    class DialogTextBinder(
        val dialogRef: Ref.ObjectRef<CustomDialog?>,
        val editTextRef: Ref.ObjectRef<EditText?>
    ) : (CustomDialog, EditText) -> Unit {

        override fun invoke(dialog: CustomDialog, textView: EditText) {
            dialogRef.element = dialog
            editTextRef.element = textView
        }
    }

    class HideKeyboardCoroutine(
        private val editTextRef: Ref.ObjectRef<EditText?>
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Waits 100 ms before asking for the input method. If editTextRef holds null by then,
            // nothing is shown.
            delay(100.toLong())
            editTextRef.element?.let { editText: EditText ->
                ViewHelper.showInputMethod(editText)
            }
        }
    }
}
