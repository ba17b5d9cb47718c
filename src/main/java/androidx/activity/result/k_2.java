package androidx.activity.result;

import android.content.Context;

import com.evlato.note.R;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.util.InputInfo;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import poptip.MessageDialog;

/** Static helpers merged into one class. */
public final class k_2 {

    /** Asks whether the selected notes go to the recycle bin (ok) or are deleted for good (other). */
    public static void x(Context context, Function0 deleteForever, Function0 recycle) {
        MessageDialog dialog = new MessageDialog();
        dialog.title = context.getString(R.string.dialogs_delete_title);
        dialog.message = context.getString(R.string.dialogs_delete_message);
        dialog.setOkButton(context.getString(R.string.dialogs_move_to_recycle_bin), (j_2) baseDialog -> recycle.invoke());
        dialog.setOtherButton(context.getString(R.string.dialogs_delete_forever), (OnDialogButtonClickListener) (j_2) baseDialog -> deleteForever.invoke());
        dialog.setCancelButton(context.getString(R.string.dialogs_cancel));
        dialog.show();
    }

    /** Asks for a value of the given input type, filled with text; ok hands the entry to onSubmit. */
    public static void z(CharSequence title, CharSequence message, String text, int inputType, Function1 onSubmit, int flags) {
        InputDialog dialog = new InputDialog(title, message, InputDialog.getContext().getString(R.string.dialogs_ok),
                InputDialog.getContext().getString(R.string.dialogs_cancel), text);
        dialog.setInputInfo(new InputInfo().setInputType(inputType));
        dialog.setOkButton((inputDialog, view, input) -> {
            onSubmit.invoke(input);
            return false;
        });
        dialog.show();
    }
}
