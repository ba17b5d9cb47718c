package common;

import android.view.Window;

/** The keyboard height of a window (0 when hidden). */
public final class KeyboardHelper {
    public static int getKeyboardHeight(Window window) {
        return keyboard.SoftInput.invisibleHeight(window);
    }
}
