/*
 * Posts an editor request chosen by variant. Variant 0 sends an empty payload under the
 * "note_view_find_and_replace" key. Any other variant sends CLEAR_BACKSLASH_R under
 * "note_view_ctrl". Both return false.
 */
package app.note.ui;

import android.view.MenuItem;

import app.channel.EventChannels;
import editor.EditorAction;
import kotlin.jvm.internal.Intrinsics;

public final class EditorFindAndClearMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "it");
                EventChannels.postEvent("", "note_view_find_and_replace");
                return false;
            // Every variant other than 0 takes this branch.
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                EventChannels.postEvent(EditorAction.CLEAR_BACKSLASH_R, "note_view_ctrl");
                return false;
        }
    }

    public EditorFindAndClearMenuListener(int variant) {
        this.variant = variant;
    }

}
