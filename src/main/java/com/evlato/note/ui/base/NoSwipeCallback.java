package com.evlato.note.ui.base;

/**
 * The row touch callback of the recent, search and recycle-bin lists: no row can be swiped.
 */
public final class NoSwipeCallback extends k7.a_2 {
    @Override
    public final boolean e() {
        return false;
    }
}
