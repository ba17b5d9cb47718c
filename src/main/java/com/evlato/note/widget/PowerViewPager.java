/*
 * A ViewPager whose paging gestures reach the base class only when userInputEnabled is true and
 * the touch lies outside touchTarget. Intercept and touch handling both consult isTouchOutside, so
 * touches on a visible touchTarget are left to it and do not swipe pages.
 */
package com.evlato.note.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PowerViewPager extends ViewPager {
    public boolean userInputEnabled = true;
    public View touchTarget;

    public PowerViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * @return 触摸的地方是否在目标之外
     */
    public final boolean isTouchOutside(MotionEvent event) {
        // A null event, no target, or a target that is not VISIBLE all count as outside, so paging
        // then works normally.
        if (event == null) {
            return true;
        }
        View target = touchTarget;
        if (target == null) {
            return true;
        }
        if (target.getVisibility() != VISIBLE) {
            return true;
        }
        float x = event.getX(), y = event.getY();
        // Compares the event's coordinates in this pager with the target's edges in its parent's
        // coordinates. Points exactly on an edge count as inside.
        return x < target.getLeft() || x > target.getRight() || y < target.getTop() || y > target.getBottom();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets the gesture pass on to the children instead of being taken for
        // paging.
        return isTouchOutside(event) && userInputEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        return isTouchOutside(event) && userInputEnabled ? super.onTouchEvent(event) : false;
    }

    public final void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }
}
