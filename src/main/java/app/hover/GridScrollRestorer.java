/*
 * Global-layout listener for a HoverGridLayoutManager. It passes the manager's S and T values to
 * i1 unless S is -1, then sets S back to -1 and T to Integer.MIN_VALUE.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

// Applies a pending scroll position once, after the next layout pass.
public final class GridScrollRestorer implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public GridScrollRestorer(final HoverGridLayoutManager layoutManager, final ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before acting, so each registration runs for one layout pass only.
        observer.removeOnGlobalLayoutListener(this);
        if (layoutManager.S != -1) {
            layoutManager.i1(layoutManager.S, layoutManager.T);
            layoutManager.S = -1;
            layoutManager.T = Integer.MIN_VALUE;
        }
    }
}
