/*
 * Global-layout listener for a HoverStaggeredGridLayoutManager. It passes the manager's Q and R
 * values to h1 unless Q is -1, then sets Q back to -1 and R to Integer.MIN_VALUE.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

// Applies a pending scroll position once, after the next layout pass.
public final class StaggeredScrollRestorer implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public StaggeredScrollRestorer(final HoverStaggeredGridLayoutManager layoutManager, final ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before acting, so each registration runs for one layout pass only.
        observer.removeOnGlobalLayoutListener(this);
        if (layoutManager.Q != -1) {
            layoutManager.h1(layoutManager.Q, layoutManager.R);
            layoutManager.Q = -1;
            layoutManager.R = Integer.MIN_VALUE;
        }
    }
}
