package app.settingsclick;

import android.content.Context;

import popup.AttachedPopupMenu;

/** The style of the editor's Markdown menu. */
public final class SettingsClickHelper {

    public static AttachedPopupMenu.Listener createListener(Context context) {
        return new AttachedPopupMenu.Listener();
    }
}
