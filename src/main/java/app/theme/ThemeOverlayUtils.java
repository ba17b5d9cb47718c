/*
 * Wraps a context in a theme overlay read from a view's attributes. wrapContext looks up
 * materialThemeOverlay, and when one is set it builds a ThemedContext with it, then applies any
 * theme given on the view on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlato.note.R;

import themes.ThemedContext;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {
            android.R.attr.theme
            , R.attr.theme
    };
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapContext(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId;
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // A context already themed with this overlay is returned as is, so nested views are not
        // wrapped twice.
        boolean isChangeTheme = context instanceof ThemedContext && ((ThemedContext) context).themeResId == themeOverlayId;

        if (themeOverlayId != 0 && !isChangeTheme) {
            ThemedContext themedContext = new ThemedContext(context, themeOverlayId);
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeId = a.getResourceId(0, 0);
            int appCompatThemeId = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins over the app theme attribute; with no android:theme and an app
            // theme Y, Y is applied over the overlay with force set, so its values replace the
            // overlay's.
            themeOverlayId = androidThemeId != 0 ? androidThemeId : appCompatThemeId;
            if (themeOverlayId != 0) themedContext.getTheme().applyStyle(themeOverlayId, true);
            return themedContext;
        }

        return context;
    }
}
