package popup;

import android.content.Context;
import android.view.View;

import app.popup.PopupMenuWindow;

/** The preview's export menu: a PopupMenuWindow. */
public class PopupMenuHelper extends PopupMenuWindow {

    public PopupMenuHelper(Context context, View anchor, PopupMenuWindow.Style style) {
        super(context, anchor, style);
    }
}
