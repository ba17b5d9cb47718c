/*
 * Turns each observed night-mode value into the label shown on the settings theme row.
 */
package notes;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import com.evlato.note.R;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.widget.PopupItemView;

/** Shows the stored night mode on the theme row: light, dark, or following the system. */
public final class ThemeObserver implements Observer<Object> {
    public final PopupItemView view;
    public final SettingsUI settingsUi;

    public ThemeObserver(PopupItemView view, SettingsUI settingsUI) {
        this.view = view;
        this.settingsUi = settingsUI;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed, so a null or non-Integer value throws here.
        int mode = ((Integer) value).intValue();
        // Only MODE_NIGHT_NO and MODE_NIGHT_YES get their own labels. Any other mode, for example
        // MODE_NIGHT_FOLLOW_SYSTEM or MODE_NIGHT_UNSPECIFIED, shows the follow-system label.
        int res = mode == AppCompatDelegate.MODE_NIGHT_NO ? R.string.light_mode
                : mode == AppCompatDelegate.MODE_NIGHT_YES ? R.string.dark_mode : R.string.follow_system;
        view.setValue(settingsUi.getString(res));
    }
}
