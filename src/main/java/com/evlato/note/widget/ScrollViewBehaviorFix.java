/*
 * A scrolling-view behavior that, for a MATCH_PARENT child, turns the Toolbar's scroll flag on or
 * off depending on whether the child's content fits below the app bar. onMeasureChild measures the
 * child at most to the height left under the AppBarLayout and adds up its content height. It then
 * calls layoutWithScrollFlags to add or clear SCROLL_FLAG_SCROLL on the bar's Toolbars and
 * re-measure the bar. Overflowing content falls through to the base behavior's measuring, while
 * content that fits is measured to exactly the remaining height.
 */
package com.evlato.note.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

import java.util.List;

public class ScrollViewBehaviorFix extends AppBarLayout.ScrollingViewBehavior {
    public ScrollViewBehaviorFix() {
        super();
    }

    public ScrollViewBehaviorFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLayoutHeight = child.getLayoutParams().height;
        // Children of any other height return false, so CoordinatorLayout measures them itself.
        if (childLayoutHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            List<View> dependencies = parent.getDependencies(child);
            if (dependencies.isEmpty()) {
                // If we don't have any dependencies, return false to use the original logic
                return false;
            }

            AppBarLayout abl = null;
            // The first AppBarLayout among the dependencies is used. Dependencies that contain
            // none cause an exception.
            for (int i = 0, z = dependencies.size(); i < z; i++) {
                View d = dependencies.get(i);
                if (d instanceof AppBarLayout) {
                    abl = (AppBarLayout) d;
                    break;
                }
            }
            if (abl == null) {
                throw new IllegalArgumentException("Missing AppBarLayout in CoordinatorLayout dependencies");
            }

            final AppBarLayout appBarLayout = abl;
            // Until the bar has been laid out, its measured height is not yet usable, so the
            // default measuring is used.
            if (ViewCompat.isLaidOut(appBarLayout)) {
                final int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A spec size of 0 falls back to the parent's current height.
                final int height = availableHeight == 0 ? parent.getHeight() : availableHeight;
                // For example, a parent of 1000 px and a bar of 200 px give 800.
                int maxHeight = height - appBarLayout.getMeasuredHeight();
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST), 0);

                int desiredHeight = 0;
                if (child instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) child;
                    // For a ViewGroup this sums only the direct children's measured heights,
                    // without margins or padding. Three children of 300 px give 900, which exceeds
                    // 800, so the toolbar scrolls.
                    for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                        desiredHeight += viewGroup.getChildAt(i).getMeasuredHeight();
                    }
                } else {
                    desiredHeight = child.getMeasuredHeight();
                }

                // The comparison is strict, so content exactly as tall as the space counts as
                // fitting.
                if (desiredHeight > maxHeight) {
                    layoutWithScrollFlags(parent, appBarLayout, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, true);
                    return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
                }

                layoutWithScrollFlags(parent, appBarLayout, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, false);
                // EXACTLY makes the child fill the whole space under the bar.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY), 0);
                return true;
            }
            return false;
        }
        return false;
    }

    public static void layoutWithScrollFlags(CoordinatorLayout parent, AppBarLayout appBarLayout,
                                          int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, boolean scroll) {
        // Only direct Toolbar children of the bar have their flags changed; other children keep
        // theirs.
        for (int i = 0; i < appBarLayout.getChildCount(); i++) {
            View child = appBarLayout.getChildAt(i);
            if (child instanceof Toolbar) {
                AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) child.getLayoutParams();
                if (scroll) {
                    lp.setScrollFlags(lp.getScrollFlags() | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                } else {
                    lp.setScrollFlags(lp.getScrollFlags() & ~AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                }
            }
        }
        
        // forceLayout marks the bar so the changed flags take effect, and it is then re-measured
        // with no height used.
        appBarLayout.forceLayout();
        parent.onMeasureChild(appBarLayout, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0);
    }
}
