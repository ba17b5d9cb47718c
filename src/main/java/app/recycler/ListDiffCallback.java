/*
 * Adapts two nullable item lists to the o.b base and hands item checks to an ItemDiffCallback. A
 * null list counts as size 0 and makes every item check return false or null. Within present
 * lists, two null items match, a single null item never matches, and two non-null items go to the
 * callback.
 */
package app.recycler;

import androidx.recyclerview.widget.o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends o.b {
    public final ItemDiffCallback callback;
    public final List<Object> newList;
    public final List<Object> oldList;

    public ListDiffCallback(List<? extends Object> list, List<? extends Object> list2, ItemDiffCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "callback");
        // The lists are cast, not copied, so later changes to them show up in the comparisons.
        this.oldList = (List<Object>) list;
        this.newList = (List<Object>) list2;
        this.callback = cb;
    }

    /**
     * Returns the size of oldList, or 0 when it is null; e does the same for newList.
     */
    public final int d() {
        List<Object> list = this.oldList;
        return list == null ? 0 : list.size();
    }

    public final int e() {
        List<Object> list = this.newList;
        return list == null ? 0 : list.size();
    }

    @Override
    public final boolean b(int newItemPosition, int oldItemPosition) {
        List<Object> list = this.newList;
        if (list != null && this.oldList != null) {
            Object newItem = list.get(newItemPosition);
            Object oldItem = this.oldList.get(oldItemPosition);
            if (newItem != null && oldItem != null) {
                return this.callback.areItemsTheSame(newItem, oldItem);
            }
            // Two null items count as the same.
            if (newItem == null && oldItem == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a(int newItemPosition, int oldItemPosition) {
        List<Object> list = this.newList;
        if (list != null && this.oldList != null) {
            Object newItem = list.get(newItemPosition);
            Object oldItem = this.oldList.get(oldItemPosition);
            if (newItem != null && oldItem != null) {
                return this.callback.areContentsTheSame(newItem, oldItem);
            }
            // Two null items count as having the same contents.
            if (newItem == null && oldItem == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object c(int newItemPosition, int oldItemPosition) {
        List<Object> list = this.newList;
        if (list == null || this.oldList == null) {
            return null;
        }
        Object newItem = list.get(newItemPosition);
        Object oldItem = this.oldList.get(oldItemPosition);
        if (newItem == null || oldItem == null) {
            return null;
        }
        return this.callback.getChangePayload(newItem, oldItem);
    }
}
