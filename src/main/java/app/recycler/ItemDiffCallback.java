/*
 * Contract for comparing two items by identity and by contents, and for building a change payload.
 * ListDiffCallback forwards to it only when both items are non-null, and it passes the new item
 * first.
 */
package app.recycler;

import kotlin.jvm.internal.Intrinsics;

public interface ItemDiffCallback {

    Object getChangePayload(Object oldItem, Object newItem);

    boolean areItemsTheSame(Object oldItem, Object newItem);

    boolean areContentsTheSame(Object oldItem, Object newItem);

    /** Compares items by equality and supplies no change payload. */
    final class DefaultItemDiffCallback implements ItemDiffCallback {
        /**
         * The default holds no state, so this one shared instance serves every caller.
         */
        public static final DefaultItemDiffCallback INSTANCE = new DefaultItemDiffCallback();

        @Override
        public final Object getChangePayload(Object oldItem, Object newItem) {
            return null;
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
