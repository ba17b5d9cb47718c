package dialog;

import android.app.Activity;

import app.backuprestore.SelectSaltNoteFolderCoroutine;
import app.util.AppSettings;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

import coroutine.CoroutineHelper;

import poptip.MessageDialog;

/**
 * Confirm buttons by kind. Kind 5 (BuyUI, "I have paid") asks the payment service: Pro turns on only
 * for a confirmed payment; otherwise the screen says no payment was found. Kind 2 (changing the
 * backup folder, owner BackupAndRestoreUI) opens the folder picker again.
 */
public final class OwnerDialogClickListener implements DialogButtonListener {
    public final Activity owner;
    public final int kind;

    public OwnerDialogClickListener(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        if (this.kind == 2) {
            CoroutineHelper.launchMain(new SelectSaltNoteFolderCoroutine((BackupAndRestoreUI) owner, null));
            return;
        }
        if (this.kind != 5) {
            return;
        }
        if (billing.PaymentCheck.isPaid()) {
            App.AppAccess.getMmkv().i("pro", true);
            AppSettings.proData.postValue(true);
            owner.finish();
            return;
        }
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.title = owner.getString(R.string.pro_payment_title);
        messageDialog.refresh();
        messageDialog.message = owner.getString(R.string.pro_payment_not_found);
        messageDialog.refresh();
        messageDialog.confirmText = messageDialog.getString(R.string.confirm);
        messageDialog.refresh();
        messageDialog.show();
    }
}
