/*
 * Bridges a font fetch to a paint. When the typeface arrives it is applied to the stored TextPaint
 * through the TextAppearance first, and only then is the outer callback told.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.fragment.app.w_2;

public final class TextAppearanceCallback extends w_2 {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final w_2 callback;

    public TextAppearanceCallback(
            final TextAppearance appearance,
            final Context context,
            final TextPaint paint,
            final w_2 callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void A(final int reason) {
        // On failure the paint keeps the default typeface applied before the fetch, and the reason
        // passes through unchanged.
        callback.A(reason);
    }

    @Override
    public final void B(final Typeface typeface, final boolean fromCache) {
        appearance.applyToPaint(context, paint, typeface);
        callback.B(typeface, fromCache);
    }
}
