package settingsclick;

import android.content.Context;

import app.popup.PopupMenuWindow;
import app.settingsclick.SettingsPopupStyle;

/** The style of the preview's popup menu. */
public final class MenuStyles {

    public static PopupMenuWindow.Style create(Context context) {
        return SettingsPopupStyle.create(context);
    }
}
