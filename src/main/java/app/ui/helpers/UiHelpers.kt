package app.ui.helpers

import android.content.Context
import com.drake.channel.sendEvent
import com.evlato.note.R
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.util.InputInfo
import me.shouheng.easymark.viewer.listener.LoadProgressListener
import poptip.MessageDialog

/**
 * Static helpers of several kinds: the delete-choice and input dialogs, the soft keyboard and Compose's
 * composableLambdaInstance. An instance is the Markdown viewer's load-progress listener.
 */
class UiHelpers : LoadProgressListener {

    /** Sends the viewer's load progress, 0 to 100, as the event the preview screen waits for. */
    override fun onProgressChanged(progress: Int) {
        sendEvent(progress, "loading_markdown_preview")
    }

    companion object {
        /** Asks whether the selected notes go to the recycle bin (ok) or are deleted for good (other). */
        @JvmStatic
        fun showDeleteChoice(context: Context, deleteForever: Function0<*>, recycle: Function0<*>) {
            val dialog = MessageDialog()
            dialog.title = context.getString(R.string.dialogs_delete_title)
            dialog.message = context.getString(R.string.dialogs_delete_message)
            dialog.setOkButton(context.getString(R.string.dialogs_move_to_recycle_bin), OnDialogButtonClickListener<com.kongzue.dialogx.dialogs.MessageDialog> { _, _ -> recycle.invoke(); false })
            dialog.setOtherButton(context.getString(R.string.dialogs_delete_forever), OnDialogButtonClickListener<com.kongzue.dialogx.dialogs.MessageDialog> { _, _ -> deleteForever.invoke(); false })
            dialog.setCancelButton(context.getString(R.string.dialogs_cancel))
            dialog.show()
        }

        /** Hides the soft keyboard from the window the tapped view is in. */
        @JvmStatic
        fun hideKeyboard(view: android.view.View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Asks for a value of the given input type, filled with text; ok hands the entry to onSubmit. */
        @JvmStatic
        fun showInputDialog(title: CharSequence?, message: CharSequence?, text: String?, inputType: Int, onSubmit: Function1<Any?, *>, flags: Int) {
            val dialog = InputDialog(title, message, InputDialog.getContext().getString(R.string.dialogs_ok),
                InputDialog.getContext().getString(R.string.dialogs_cancel), text)
            dialog.setInputInfo(InputInfo().setInputType(inputType))
            dialog.setOkButton { _, _, input ->
                onSubmit.invoke(input)
                false
            }
            dialog.show()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> composableLambdaInstance(block: Any?, key: Int, tracked: Boolean): T =
            androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block as Any) as T
    }
}
