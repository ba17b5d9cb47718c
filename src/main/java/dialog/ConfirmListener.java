/*
 * Sets the wallpaper of the list row that the dialog was opened from.
 */
package dialog;

import com.evlato.note.ui.theme.WallpaperUI;
import com.evlato.note.ui.theme.WallpaperUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

import wallpaper.Wallpaper;

/** Confirm of the "set wallpaper" dialog: kind 1 sets the row's wallpaper. */
public final class ConfirmListener implements DialogButtonListener {
    public final Object owner;
    public final com.drake.brv.BindingAdapter.BindingViewHolder holder;
    public final int kind;

    public ConfirmListener(Object owner, com.drake.brv.BindingAdapter.BindingViewHolder holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        // The owner must be a WallpaperUI and the row's model a Wallpaper, or the casts throw;
        // WallpaperUtil then loads the image asynchronously.
        WallpaperUtil.setWallpaper((WallpaperUI) owner, (Wallpaper) holder.getModel());
    }
}
