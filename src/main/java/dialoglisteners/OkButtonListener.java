/*
 * Picks a confirm-button action by kind. Only kind 3 acts: it starts a restore of the held backup
 * on the main thread, in the app-wide scope.
 */
package dialoglisteners;

import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

import com.evlato.note.ui.backuprestore.RestoreBackupCoroutine;

import app.backuprestore.BackupFile;

import coroutine.CoroutineHelper;

/**
 * A dialog's confirm button; kind 3 restores the backup the dialog asked about.
 */
public final class OkButtonListener implements DialogButtonListener {

    public final Object item;
    public final int kind;

    @Override
    public final void onButtonClick(BaseDialog dialog) {
        switch (this.kind) {
            case 3: {
                BackupFile backup = (BackupFile) this.item;
                // The item must be a BackupFile; the lambda ignores its scope and passes its
                // continuation to RestoreBackupCoroutine.invoke.
                CoroutineHelper.launchMain((scope, completion) -> new RestoreBackupCoroutine(backup).invoke(completion));
                return;
            }
            default:
                return;
        }
    }

    public OkButtonListener(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
