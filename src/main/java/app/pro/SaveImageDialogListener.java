package app.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.ui.pro.BuyUI;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/**
 * Confirm handler that loads the drawable for pictureResId from buyUi and inserts it into the
 * media store as a bitmap.
 */
public final class SaveImageDialogListener implements poptip.DialogButtonListener {
    public final BuyUI buyUi;
    public final int pictureResId;

    public SaveImageDialogListener(BuyUI buyUi, int pictureResId) {
        this.buyUi = buyUi;
        this.pictureResId = pictureResId;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        Context context = this.buyUi;
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        Intrinsics.checkNotNullParameter(context, "this$0");
        try {
            Drawable drawable = ContextCompat.getDrawable(context, pictureResId);
            Bitmap bitmap = null;
            if (drawable != null) {
                // The bitmap takes the drawable's intrinsic width and height.
                bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            }
            // The current time in milliseconds gives each save a distinct title. A null result
            // means nothing was stored.
            String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "SaltNotePicture-" + System.currentTimeMillis(), null);
            ToastUtils.show(saved != null ? "成功保存到图库" : "保存失败");
        } catch (Exception exception) {
            ToastUtils.show(String.valueOf(exception.getMessage()));
        }
    }
}
