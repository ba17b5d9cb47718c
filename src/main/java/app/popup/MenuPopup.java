package app.popup;

import android.content.Context;
import android.view.View;

/** The main screen's popup menu: a PopupMenuWindow. */
public class MenuPopup extends PopupMenuWindow {

    public MenuPopup(Context context, View anchor, PopupMenuWindow.Style style) {
        super(context, anchor, style);
    }
}
