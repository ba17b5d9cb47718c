package graphics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** core-ktx's Drawable.toBitmap under the name the code uses. */
public final class DrawableBitmaps {
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, config);
    }
}
