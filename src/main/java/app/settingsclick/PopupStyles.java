package app.settingsclick;

import android.content.Context;

import app.popup.PopupMenuWindow;

/** The style of the main screen's popup menu. */
public final class PopupStyles {

    public static PopupMenuWindow.Style of(Context context) {
        return SettingsPopupStyle.create(context);
    }
}
