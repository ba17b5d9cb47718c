package app.pro;

import android.view.View;

import com.evlato.note.R;
import com.evlato.note.ui.pro.BuyUI;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/**
 * Asks for confirmation before saving a picture. Confirming passes buyUi and pictureIndex to
 * SaveImageDialogListener.
 */
public final class SaveImageClickListener implements View.OnClickListener {
    public final BuyUI buyUi;
    public final int pictureIndex;

    public SaveImageClickListener(BuyUI buyUi, int pictureIndex) {
        this.buyUi = buyUi;
        this.pictureIndex = pictureIndex;
    }

    @Override
    public final void onClick(View view) {
        BuyUI buyUi = this.buyUi;
        int pictureIndex = this.pictureIndex;
        int zero = BuyUI.ZERO;
        Intrinsics.checkNotNullParameter(buyUi, "this$0");
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.title = "保存到图库";
        messageDialog.refresh();
        messageDialog.message = "是否保存此图片到图库？";
        messageDialog.refresh();
        messageDialog.setOkButton(R.string.confirm, new SaveImageDialogListener(buyUi, pictureIndex));
        messageDialog.setCancelButton(R.string.cancel);
        messageDialog.show();
    }
}
