/*
 * Shows either its own children or the empty layout and ignores the tag, while the library's
 * StateLayout also has loading and error states.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for StateLayout of com.drake:StateLayout (not served): a FrameLayout that shows either
 * its content (its own children) or the empty layout StateConfig.emptyLayout.
 */
public class StateLayout extends FrameLayout {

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

    private void show(Status status, Object tag) {
        boolean empty = status == Status.EMPTY;
        if (empty && emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(StateConfig.emptyLayout, this, false);
            addView(emptyView);
        }
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.setVisibility((child == emptyView) == empty ? View.VISIBLE : View.GONE);
        }
    }

    public final void showEmpty() {
        show(Status.EMPTY, null);
    }

    public final void showContent() {
        show(Status.CONTENT, null);
    }

}
