/*
 * Handles the result of a picker launched from WallpaperUI. A non-null Uri becomes a Wallpaper
 * with empty name and intro and whiteFont false, which is applied through
 * WallpaperUtil.setWallpaper.
 */
package wallpaper;

import android.net.Uri;

import com.evlato.note.ui.theme.WallpaperUtil;

import com.evlato.note.ui.theme.WallpaperUI;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPickCallback implements androidx.activity.result.ActivityResultCallback {
    public final WallpaperUI wallpaperUI;

    public WallpaperPickCallback(WallpaperUI wallpaperUI) {
        this.wallpaperUI = wallpaperUI;
    }

    @Override
    public final void onActivityResult(Object result) {
        WallpaperUI ui = this.wallpaperUI;
        Uri uri = (Uri) result;
        Intrinsics.checkNotNullParameter(ui, "this$0");
        // A null result, as when the picker is closed without a choice, does nothing.
        if(uri != null) {
            Wallpaper wallpaper = new Wallpaper("", "", uri, false);
            WallpaperUtil.setWallpaper(ui, wallpaper);
        }
    }
}
