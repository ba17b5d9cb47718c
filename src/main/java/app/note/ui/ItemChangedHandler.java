/*
 * Rebinds only the row at the given position when called with a position and two flags; both flags
 * are ignored.
 */
package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class ItemChangedHandler extends Lambda implements Function3 {
    public final BindingAdapter adapter;

    public ItemChangedHandler(BindingAdapter adapter) {
        super(3);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int position = ((Number) p0).intValue();
        ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        // Passing a null payload asks the adapter to rebind the whole item.
        this.adapter.notifyItemChanged(position, null);
        return Unit.INSTANCE;
    }
}
