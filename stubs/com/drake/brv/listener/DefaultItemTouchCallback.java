// Stand-in for BRV's DefaultItemTouchCallback (com.github.liangjingkanji:BRV, not on Maven Central): long-press drag moves a row and its model.
package com.drake.brv.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import java.util.ArrayList;

public class DefaultItemTouchCallback extends ItemTouchHelper.Callback {
    private BindingAdapter.BindingViewHolder source;
    private BindingAdapter.BindingViewHolder target;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            drag |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Every row, headers included, can be dragged and none swiped here, unlike BRV, which
        // reads the directions from each model's ItemDrag and ItemSwipe settings.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        BindingAdapter adapter = (BindingAdapter) recyclerView.getAdapter();
        int from = source.getLayoutPosition();
        int to = target.getLayoutPosition();
        int headerCount = adapter.getHeaderCount();
        if (from < headerCount || to < headerCount) {
            return false;
        }
        ArrayList<Object> models = adapter.getMutable();
        models.add(to - headerCount, models.remove(from - headerCount));
        adapter.notifyItemMoved(from, to);
        if (this.source == null) {
            this.source = (BindingAdapter.BindingViewHolder) source;
        }
        this.target = (BindingAdapter.BindingViewHolder) target;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (source != null && target != null) {
            onDrag(source, target);
        }
        source = null;
        target = null;
    }

    /** After a drag that moved rows: the held row and the last row it passed. */
    public void onDrag(BindingAdapter.BindingViewHolder source, BindingAdapter.BindingViewHolder target) {
    }
}
