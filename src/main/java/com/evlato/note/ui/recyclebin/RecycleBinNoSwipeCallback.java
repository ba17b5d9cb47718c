package com.evlato.note.ui.recyclebin;

/**
 * Overrides e() to return false on every call. Nothing else changes.
 */
public final class RecycleBinNoSwipeCallback extends k7.a_2 {
    @Override
    public final boolean e() {
        return false;
    }
}
