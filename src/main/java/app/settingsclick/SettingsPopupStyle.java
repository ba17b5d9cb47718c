package app.settingsclick;

import android.content.Context;

import app.popup.PopupMenuWindow;

/** The style of the settings screen's popup menus. */
public final class SettingsPopupStyle {

    public static PopupMenuWindow.Style create(Context context) {
        return new PopupMenuWindow.Style();
    }
}
