package com.evlato.note.ui.search;

/**
 * Overrides e() to return false on every call. Nothing else changes.
 */
public final class SearchNoSwipeCallback extends k7.a_2 {
    @Override
    public final boolean e() {
        return false;
    }
}
