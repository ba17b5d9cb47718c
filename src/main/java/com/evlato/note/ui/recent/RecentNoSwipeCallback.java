package com.evlato.note.ui.recent;

/**
 * Overrides e() to return false on every call. Nothing else changes.
 */
public final class RecentNoSwipeCallback extends k7.a_2 {
    @Override
    public final boolean e() {
        return false;
    }
}
