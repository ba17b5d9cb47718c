package notes;

import androidx.lifecycle.Observer;

import com.evlato.note.R;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.widget.PopupItemView;

/** Shows the stored night mode on the theme row: -1 follows the system, 1 light, 2 dark. */
public final class ThemeObserver implements Observer<Object> {
    public final PopupItemView view;
    public final SettingsUI settingsUi;

    public ThemeObserver(PopupItemView view, SettingsUI settingsUI) {
        this.view = view;
        this.settingsUi = settingsUI;
    }

    @Override
    public final void onChanged(Object value) {
        int mode = ((Integer) value).intValue();
        int res = mode == 1 ? R.string.light_mode : mode == 2 ? R.string.dark_mode : R.string.follow_system;
        view.setValue(settingsUi.getString(res));
    }
}
