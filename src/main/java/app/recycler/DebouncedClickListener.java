/*
 * Drops clicks that come too soon after the last forwarded one, timing them by the wall clock.
 */
package app.recycler;

import android.view.View;

import adapter.ViewClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Passes a click on only if more than intervalMillis have gone by since the last passed one. */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public Function1<? super View, Unit> action;
    /**
     * Starts at 0, so the first click passes; dropped clicks leave it unchanged.
     */
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, ViewClickAction action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict: with intervalMillis 500 and a forwarded click at 1000, a click
        // at 1500 is dropped and one at 1501 passes.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(v);
        }
    }
}
