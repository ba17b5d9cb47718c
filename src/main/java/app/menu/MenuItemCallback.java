/*
 * Forwards each item picked in a popup menu to the stored function.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import kotlin.jvm.functions.Function1;

/** Hands the chosen item of a popup menu to fn. */
public final class MenuItemCallback implements MenuBuilder.Callback {
    public final Function1<Object, Object> fn;

    public MenuItemCallback(Function1<Object, Object> fn) {
        this.fn = fn;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        fn.invoke(item);
        // Returning true reports the selection as handled, whatever fn did with it.
        return true;
    }

    /**
     * Menu mode changes are ignored.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
