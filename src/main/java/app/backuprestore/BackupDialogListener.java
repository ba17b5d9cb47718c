package app.backuprestore;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.j_2;

import coroutine.CoroutineHelper;

import poptip.MessageDialog;

/**
 * Confirm handler that starts the backup coroutine.
 */
public final class BackupDialogListener implements j_2 {

    @Override
    public final void a(BaseDialog dialog) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        CoroutineHelper.launchMain((scope, completion) -> BackupStartCoroutineKt.backupStartCoroutine(completion));
    }

}
