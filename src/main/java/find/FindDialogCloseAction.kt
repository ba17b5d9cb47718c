package find

import com.evlato.note.widget.xsm.CustomDialog
import kotlin.jvm.internal.Ref

/** Closes the find bar held in the ref, if it was bound. */
class FindDialogCloseAction(private val dialogRef: Ref.ObjectRef<CustomDialog>) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
