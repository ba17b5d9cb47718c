/*
 * Subclass of v_2 built from a non-null Context, whose g() always returns -1.
 */
package app.recycler;

import android.content.Context;

import androidx.recyclerview.widget.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLinearScroller extends v_2 {
    public ContextLinearScroller(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final int g() {
        return -1;
    }
}
