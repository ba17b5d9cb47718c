/*
 * Click handler bound to one picture: each instance keeps its own resource id and builds a new
 * dialog on every click.
 */
package app.pro;

import android.view.View;

import com.evlato.note.R;
import com.evlato.note.ui.pro.BuyUI;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/**
 * Asks for confirmation before saving a picture. Confirming passes buyUi and pictureResId to
 * SaveImageDialogListener.
 */
public final class SaveImageClickListener implements View.OnClickListener {
    public final BuyUI buyUi;
    public final int pictureResId;

    public SaveImageClickListener(BuyUI buyUi, int pictureResId) {
        this.buyUi = buyUi;
        this.pictureResId = pictureResId;
    }

    @Override
    public final void onClick(View view) {
        // Throws before any dialog is shown if buyUi is null.
        Intrinsics.checkNotNullParameter(buyUi, "this$0");
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.title = "保存到图库";
        messageDialog.refresh();
        messageDialog.message = "是否保存此图片到图库？";
        messageDialog.refresh();
        // The OK listener gets the same buyUi and id, so confirming saves the picture this
        // listener was built for; the cancel button is given only a label.
        messageDialog.setOkButton(R.string.confirm, new SaveImageDialogListener(buyUi, pictureResId));
        messageDialog.setCancelButton(R.string.cancel);
        messageDialog.show();
    }
}
