package app.settingsclick;

import android.content.Context;

import app.popup.PopupMenuWindow;

/** The style of the editor's Markdown menu. */
public final class SettingsClickHelper {

    public static PopupMenuWindow.Style createListener(Context context) {
        return new PopupMenuWindow.Style();
    }
}
