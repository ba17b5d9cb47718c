package androidx.activity.result;

import android.content.Context;

import com.evlato.note.R;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.j_2;

import kotlin.jvm.functions.Function0;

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
}
