// Stand-in for BRV's HoverGridLayoutManager (com.github.liangjingkanji:BRV, not on Maven Central): a grid whose scrolling can be switched off.
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

public class HoverGridLayoutManager extends GridLayoutManager {
    /** Scroll enabled. */
    public boolean U = true;

    public HoverGridLayoutManager(int spanCount, int orientation, boolean reverseLayout) {
        super(null, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return U && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return U && super.canScrollHorizontally();
    }
}
