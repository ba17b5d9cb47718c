package keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/** The soft keyboard seen from the window: the height of the decor view that the visible frame leaves out. */
public final class SoftInput {
    public static int invisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getBottom() - rect.bottom;
        return Math.max(height, 0);
    }

    /** Gets the keyboard height each time it changes (0 when hidden). */
    public interface Listener {
        void onSoftInputChanged(int height);
    }
}
