/*
 * An image-loading target for one wallpaper being set from a WallpaperUI. It keeps the activity
 * and the Wallpaper so a successfully loaded drawable can be handed to ApplyWallpaperTask together
 * with them.
 */
package wallpaper;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import app.util.ToastUtils;

import coil.target.Target;

import com.evlato.note.ui.theme.WallpaperUI;

import coroutine.CoroutineHelper;

/**
 * onError shows a fixed toast, onStart starts HighResDownloadTask on the main dispatcher, and onSuccess
 * starts ApplyWallpaperTask with the drawable.
 */
public final class WallpaperLoadCallback implements Target {

    public final Activity activity;
    public final Wallpaper wallpaper;

    public WallpaperLoadCallback(WallpaperUI wallpaperUI, Wallpaper wallpaper) {
        this.activity = wallpaperUI;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onError(Drawable drawable) {
        ToastUtils.show("设置失败");
    }

    @Override
    public final void onStart(Drawable drawable) {
        // The placeholder drawable passed to onStart is ignored.
        CoroutineHelper.launchMain(new HighResDownloadTask(null));
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        CoroutineHelper.launchMain(new ApplyWallpaperTask(drawable, this.activity, this.wallpaper, null));
    }
}
