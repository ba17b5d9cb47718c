/*
 * Maps the clicked theme item to a night mode by its position in the menu and saves that mode
 * through AppSettings.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;

import com.evlato.note.ui.settings.SettingsUI;

import app.util.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The theme popup's choice: the first item follows the system (-1), the second is light (1), the
 * third dark (2).
 */
public final class ThemeMenuHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final SettingsUI settingsUi;
    public final Menu menu;

    public ThemeMenuHandler(SettingsUI settingsUI, Menu menu) {
        super(1);
        this.settingsUi = settingsUI;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuItem item = (MenuItem) obj;
        int index = 0;
        // Items are compared by identity, and an item that is not in the menu stops the loop at
        // menu.size().
        while (index < menu.size() && menu.getItem(index) != item) {
            index++;
        }
        // Index 2 gives MODE_NIGHT_YES. Index 0, or any index past 2 such as that of a missing
        // item, gives MODE_NIGHT_FOLLOW_SYSTEM.
        AppSettings.setNightMode(index == 1 ? AppCompatDelegate.MODE_NIGHT_NO : index == 2 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        return Unit.INSTANCE;
    }
}
