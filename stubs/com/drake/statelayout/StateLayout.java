package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import n7.b;

/**
 * Stand-in for StateLayout of com.drake:StateLayout (not served): a FrameLayout that shows either
 * its content (its own children) or the empty layout a1.b.G. i(status, tag) = show(status, tag),
 * the static g(layout) = showContent().
 */
public class StateLayout extends FrameLayout {

    /** Read by callers before i(...); it carries no state. */
    public static int i;

    private View emptyView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void i(b status, Object tag) {
        boolean empty = status == b.EMPTY;
        if (empty && emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(a1.b.G, this, false);
            addView(emptyView);
        }
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.setVisibility((child == emptyView) == empty ? View.VISIBLE : View.GONE);
        }
    }

    public final void showEmpty() {
        i(b.EMPTY, null);
    }

    public final void showContent() {
        i(b.CONTENT, null);
    }

    public static void g(StateLayout stateLayout) {
        stateLayout.showContent();
    }

}
