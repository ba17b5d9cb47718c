package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under the name the code uses: lock, DrawableAccess.getDrawable. */
public final class ContextHelper {
    public static final Object lock = new Object();

    public static final class DrawableAccess {
        public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }
}
