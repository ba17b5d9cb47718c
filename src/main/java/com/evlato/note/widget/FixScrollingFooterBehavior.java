/*
 * A CoordinatorLayout behavior that, after the normal scrolling-view positioning, sets the child's
 * bottom padding to how far the AppBarLayout can still collapse. The padding is large while the
 * bar is expanded and zero once it has fully collapsed.
 */
package com.evlato.note.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 根据 AppBarLayout 的位置调整底部 Padding
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency passed in is cached and reused on every later call.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        super.onDependentViewChanged(parent, child, dependency);
        AppBarLayout abl = appBarLayout;
        // For example, a scroll range of 200 with top at -50 gives 150. A fully expanded bar gives
        // the full range and a fully collapsed one gives 0.
        int offset = abl.getTotalScrollRange() + abl.getTop();
        // Returning whether the padding changed tells CoordinatorLayout that the child was
        // altered.
        boolean changed = offset != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), offset);
            child.requestLayout();
        }
        return changed;
    }
}
