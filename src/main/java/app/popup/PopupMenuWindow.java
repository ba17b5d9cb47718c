package app.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * A popup menu anchored to a view: the caller fills menu, then show() opens it with its icons
 * (AppCompat's MenuPopupHelper). A chosen item runs its listener, then the menu callback.
 */
public class PopupMenuWindow {
    public final MenuBuilder menu;
    public final MenuPopupHelper helper;

    public PopupMenuWindow(Context context, View anchor, Style style) {
        this.menu = new MenuBuilder(context);
        this.helper = new MenuPopupHelper(context, menu, anchor);
        helper.setForceShowIcon(true);
    }

    public void show() {
        helper.show();
    }

    /** The popup's look; the popup takes it from the theme. */
    public static class Style {
    }
}
