/*
 * When its dialog button is pressed, launches the backup coroutine on the main dispatcher,
 * ignoring the dialog itself.
 */
package app.backuprestore;

import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

import coroutine.CoroutineHelper;

import poptip.MessageDialog;

public final class BackupDialogListener implements DialogButtonListener {

    @Override
    public final void onButtonClick(BaseDialog dialog) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        // The launch does not wait: the click returns while backupStartCoroutine runs.
        CoroutineHelper.launchMain((scope, completion) -> BackupStartCoroutineKt.backupStartCoroutine(completion));
    }

}
