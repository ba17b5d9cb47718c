/*
 * Applies the configuration's font-weight adjustment on API 31 and above, or returns null when
 * there is none, so that callers keep their own typeface.
 */
package app.font;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import helpers.WebDavHelper;

public final class FontWeightCompat {

    public static Typeface adjustWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (adjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && adjustment != 0) {
                // Weight 400 with adjustment 300 becomes 700; the sum goes through
                // WebDavHelper.clamp with 1 and 1000, and the italic flag is kept.
                return Typeface.create(typeface, WebDavHelper.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
            }
        }

        return null;
    }
}
