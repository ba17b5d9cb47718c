/*
 * Posts the CLEAR_EMPTY_LINE editor action under the "note_view_ctrl" key and returns false, so
 * the menu click is not consumed.
 */
package app.note.ui;

import android.view.MenuItem;

import app.channel.EventChannels;
import editor.EditorAction;
import kotlin.jvm.internal.Intrinsics;

public final class ClearEmptyLineMenuListener implements MenuItem.OnMenuItemClickListener {

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        EventChannels.postEvent(EditorAction.CLEAR_EMPTY_LINE, "note_view_ctrl");
        return false;
    }

}
