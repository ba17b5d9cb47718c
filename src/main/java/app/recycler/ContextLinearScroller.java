package app.recycler;

import android.content.Context;

import androidx.recyclerview.widget.v_2;

import rb.j_2;

/**
 * Same as the base class except that g is fixed at -1. The context is only checked for null.
 */
public final class ContextLinearScroller extends v_2 {
    public ContextLinearScroller(Context context) {
        super(context);
        j_2.e(context, "context");
    }

    @Override
    public final int g() {
        return -1;
    }
}
