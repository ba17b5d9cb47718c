package find

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.note.ui.EditFindDialogCoroutine
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

/**
 * While the find bar shows it closes with the activity; once it is dismissed the highlights go and
 * the refs are emptied, so the next find builds a new bar.
 */
class FindDialogLifecycleCallback(
    private val activity: AppCompatActivity,
    private val closeAction: () -> Unit,
    private val clearHighlight: () -> Unit,
    private val textBinder: EditFindDialogCoroutine.DialogTextBinder
) : DialogLifecycleCallback<CustomDialog>() {
    private val closeOnDestroy = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = closeAction()
    }

    override fun onShow(dialog: CustomDialog) {
        activity.lifecycle.addObserver(closeOnDestroy)
    }

    override fun onDismiss(dialog: CustomDialog) {
        activity.lifecycle.removeObserver(closeOnDestroy)
        clearHighlight()
        textBinder.dialogRef.element = null
        textBinder.editTextRef.element = null
    }
}
