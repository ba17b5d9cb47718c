/*
 * Two static color-state helpers. One scans a state array for one fixed enabled value together
 * with any of three other values. The other turns a null ColorStateList into a list of color 0 and
 * returns any non-null list as it was given.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public final class ColorStateListUtils {
    public static final int[] enabledPressedStates = {16842910, 16842919};

    /** Whether the states hold state_enabled and one of state_focused, state_pressed or state_hovered. */
    public static boolean hasEnabledAndInteractiveState(int[] states) {
        boolean matches;
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        // hasInteractive can only change to true, so the order of values doesn't matter.
        // {16842910, 16842919} gives true, while {16842910} alone or an empty array gives false.
        for (int state : states) {
            if (state == 16842910) {
                hasEnabled = true;
            } else if (state != 16842908 && state != 16842919 && state != 16843623) {
                matches = false;
                hasInteractive |= matches;
            } else {
                matches = true;
                hasInteractive |= matches;
            }
        }
        return hasEnabled && hasInteractive;
    }

    public static ColorStateList fixColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null input gets a list holding only color 0 rather than null.
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
            Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0));
        }
        return colorStateList;
    }
}
