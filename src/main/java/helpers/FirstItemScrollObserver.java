package helpers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlato.note.widget.RecyclerViewOnDragFirstItemScrollSuppressor;

/**
 * A move that takes an item to or from position 0 (dragging the first item) makes the layout
 * manager scroll after the moved item. The first visible position and its offset are taken before
 * the layout pass and kept, so the list stays where it was.
 */
public final class FirstItemScrollObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerViewOnDragFirstItemScrollSuppressor owner;

    public FirstItemScrollObserver(RecyclerViewOnDragFirstItemScrollSuppressor owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (fromPosition != 0 && toPosition != 0) {
            return;
        }
        RecyclerView recyclerView = owner.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        View view = manager.findViewByPosition(first);
        int offset = view == null ? 0 : manager.getDecoratedTop(view) - recyclerView.getPaddingTop();
        manager.scrollToPositionWithOffset(first, offset);
    }
}
