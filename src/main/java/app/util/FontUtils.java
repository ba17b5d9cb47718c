/*
 * Provides typefaces: a bundled default loaded lazily, a user font read from a path stored in
 * MMKV, and an asset loader that falls back to Typeface.DEFAULT.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.evlato.note.App;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontUtils {

    /** The default font, loaded from the assets on first use. */
    public static final Lazy defaultTypeface;

    /**
     * 加载默认字体
     */
    static {
        // Kotlin's lazy runs FontInitAction once, on the first read of the value, and caches the
        // result.
        defaultTypeface = LazyKt.lazy(FontInitAction.INSTANCE);
    }

    public static Typeface getDiyTypeface() {
        String path = App.AppAccess.getMmkv().decodeString("diy_font");
        // The result is null when no path is stored or the path is empty, and Typeface.DEFAULT
        // when a stored path cannot be loaded, so callers can tell no custom font apart from an
        // unreadable one.
        if (!(path == null || path.length() == 0)) {
            try {
                return Typeface.createFromFile(new File(path));
            } catch (Exception e) {
                return Typeface.DEFAULT;
            }
        }
        return null;
    }

    public static Typeface loadAssetTypeface(Context context, String fileName) {
        try {
            AssetManager assets = context.getAssets();
            // Looks inside the assets fonts folder, so "a.ttf" is read as "fonts/a.ttf".
            return Typeface.createFromAsset(assets, "fonts/" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }
}
