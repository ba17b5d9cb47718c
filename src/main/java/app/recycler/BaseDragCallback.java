/*
 * Adapts BRV's DefaultItemTouchCallback so that subclasses override simpler hooks. Long-press
 * dragging follows isDragEnabled, each onDrag is forwarded to onMove, and the two-argument
 * onSelectedChanged is forwarded to the one-argument form.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.listener.DefaultItemTouchCallback;

/** BRV's DefaultItemTouchCallback with the hooks the article list's drag callback overrides. */
public abstract class BaseDragCallback extends DefaultItemTouchCallback {

    /** isLongPressDragEnabled. */
    public boolean isDragEnabled() {
        // Long-press dragging stays on unless a subclass returns false.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isDragEnabled();
    }

    /** onDrag. */
    public void onMove(BindingAdapter.BindingViewHolder source, BindingAdapter.BindingViewHolder target) {
    }

    @Override
    public void onDrag(BindingAdapter.BindingViewHolder source, BindingAdapter.BindingViewHolder target) {
        onMove(source, target);
    }

    /** A row is picked up. */
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The superclass runs first. ItemTouchHelper passes null when the held row is released, so
        // the hook only sees a row that is actually picked up.
        if (viewHolder != null) {
            onSelectedChanged(viewHolder);
        }
    }
}
