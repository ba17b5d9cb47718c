/*
 * Reads styled attributes and prefers ResourceLoader: when the attribute names a non-zero resource
 * id and ResourceLoader returns a value, that value wins. Otherwise the array's own getter
 * supplies the result, which covers inline values and absent attributes. isLargeFontScale
 * separately reports a font scale of 1.3 or more.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.m1_2;

import resources.ResourceLoader;

public final class ResourceAttributes {

    public static boolean isLargeFontScale(final Context context) {
        final Configuration config = context.getResources().getConfiguration();
        // The bound is inclusive: a scale of exactly 1.3 counts as large.
        return config.fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(
            final Context context, final TypedArray a, final int index) {
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ResourceLoader.loadColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Reached when the attribute is absent, has no resource id, or ResourceLoader returned
        // null.
        return a.getColorStateList(index);
    }

    public static ColorStateList getColorStateListCompat(
            final Context context, final m1_2 a, final int index) {
        // Follows the same lookup order as getColorStateList, on an m1_2 through its l, i and b
        // calls.
        if (a.l(index)) {
            final int resourceId = a.i(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ResourceLoader.loadColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.b(index);
    }

    public static Drawable getDrawable(
            final Context context, final TypedArray a, final int index) {
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable value = ResourceLoader.loadDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getDrawable(index);
    }
}
