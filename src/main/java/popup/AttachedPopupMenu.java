package popup;

import android.content.Context;
import android.view.View;

import app.popup.PopupMenuWindow;

/** The editor's Markdown menu: a PopupMenuWindow; Listener is its style. */
public class AttachedPopupMenu extends PopupMenuWindow {

    public AttachedPopupMenu(Context context, View anchor, Listener listener) {
        super(context, anchor, listener);
    }

    public static class Listener extends PopupMenuWindow.Style {
    }
}
