/*
 * Global-layout listener for a HoverLinearLayoutManager. It passes the manager's K and L values to
 * i1 unless K is -1, then sets K back to -1 and L to Integer.MIN_VALUE.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

// Applies a pending scroll position once, after the next layout pass.
public final class LinearScrollRestorer implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public LinearScrollRestorer(final HoverLinearLayoutManager layoutManager, final ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before acting, so each registration runs for one layout pass only.
        observer.removeOnGlobalLayoutListener(this);
        if (layoutManager.K != -1) {
            layoutManager.i1(layoutManager.K, layoutManager.L);
            layoutManager.K = -1;
            layoutManager.L = Integer.MIN_VALUE;
        }
    }
}
