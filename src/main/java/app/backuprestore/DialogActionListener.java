/*
 * Runs a coroutine when a confirmation dialog's button is pressed. The type chosen at construction
 * picks the coroutine: 0 starts folder selection on the backup screen, and any other value empties
 * the recycle bin.
 */
package app.backuprestore;

import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.note.ui.recyclebin.RecycleBinUI;

import coroutine.CoroutineHelper;

import poptip.MessageDialog;

import recyclebin.ClearRecycleBinJob;

public final class DialogActionListener implements DialogButtonListener {

    public final int type;
    /**
     * Must be a BackupAndRestoreUI for type 0 and a RecycleBinUI for any other type, or the cast
     * in onButtonClick fails.
     */
    public final BaseUI ui;

    @Override
    public final void onButtonClick(BaseDialog dialog) {
        switch (this.type) {
            case 0: {
                BackupAndRestoreUI backupUi = (BackupAndRestoreUI) this.ui;
                MessageDialog messageDialog = (MessageDialog) dialog;
                // The folder picker flow is launched on the main dispatcher with the backup
                // screen.
                CoroutineHelper.launchMain(new SelectSaltNoteFolderCoroutine(backupUi, null));
                return;
            }
            // Every type other than 0 lands here, including the 1 passed by the recycle bin prompt
            // in ActionClickListener.
            default: {
                RecycleBinUI recycleBinUi = (RecycleBinUI) this.ui;
                MessageDialog recycleDialog = (MessageDialog) dialog;
                CoroutineHelper.launchMain(new ClearRecycleBinJob(recycleBinUi, null));
                return;
            }
        }
    }

    public DialogActionListener(BaseUI ui, int type) {
        this.type = type;
        this.ui = ui;
    }
}
