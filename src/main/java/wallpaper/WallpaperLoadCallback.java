package wallpaper;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import app.util.ToastUtils;

import com.evlato.note.ui.theme.WallpaperUI;

import coroutine.CoroutineHelper;

/**
 * j shows a fixed toast, k starts HighResDownloadTask on the main dispatcher, and i starts
 * ApplyWallpaperTask with the drawable.
 */
public final class WallpaperLoadCallback implements k5.a_2 {

    public final Activity $activity;
    public final Wallpaper $wallpaper;

    public WallpaperLoadCallback(WallpaperUI wallpaperUI, Wallpaper wallpaper) {
        this.$activity = wallpaperUI;
        this.$wallpaper = wallpaper;
    }

    @Override
    public final void j(Drawable drawable) {
        ToastUtils.show("设置失败");
    }

    @Override
    public final void k(Drawable drawable) {
        CoroutineHelper.launchMain(new HighResDownloadTask(null));
    }

    @Override
    public final void i(Drawable drawable) {
        CoroutineHelper.launchMain(new ApplyWallpaperTask(drawable, this.$activity, this.$wallpaper, null));
    }
}
