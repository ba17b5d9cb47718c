/*
 * Dialog button handler that opens the ProUI screen from the activity it was built with.
 */
package app.pro;

import android.app.Activity;
import android.content.Intent;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.pro.ProUI;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

public final class OpenProDialogListener implements poptip.DialogButtonListener {
    public final Activity activity;

    public OpenProDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        // checkNotNullParameter throws if the stored activity is null, before any intent is made;
        // the new screen depends only on that activity, not on the dialog passed in.
        Activity activity = this.activity;
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.startActivity(new Intent(activity, ProUI.class));
    }
}
