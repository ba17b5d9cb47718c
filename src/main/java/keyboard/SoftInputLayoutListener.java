package keyboard;

import android.view.ViewTreeObserver;
import android.view.Window;

/** On each layout pass of the content view, tells the listener the keyboard height when it changed. */
public final class SoftInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastHeight;
    public final SoftInput.Listener listener;

    public SoftInputLayoutListener(Window window, int[] lastHeight, SoftInput.Listener listener) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        int height = SoftInput.invisibleHeight(window);
        if (lastHeight[0] != height) {
            listener.onSoftInputChanged(height);
            lastHeight[0] = height;
        }
    }
}
