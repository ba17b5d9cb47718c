package com.evlato.note.ui.base;

/**
 * The row touch callback of the recent, search and recycle-bin lists: no row can be swiped.
 */
public final class NoSwipeCallback extends com.drake.brv.listener.DefaultItemTouchCallback {
    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }
}
