/*
 * Sets the text of the settings screen's Pro row each time the observed Pro flag changes. The
 * enabled or disabled string is loaded through the settings screen.
 */
package notes;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evlato.note.R;
import com.evlato.note.ui.settings.SettingsUI;

/** Shows on the Pro row whether Pro is on. */
public final class ProStatusObserver implements Observer<Object> {
    public final int kind;
    public final TextView view;
    public final SettingsUI settingsUi;

    public ProStatusObserver(int kind, TextView view, SettingsUI settingsUI) {
        this.kind = kind;
        this.view = view;
        this.settingsUi = settingsUI;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean. Null fails on unboxing, and any other type fails
        // on the cast.
        view.setText(settingsUi.getString(((Boolean) value).booleanValue() ? R.string.pro_enabled : R.string.pro_disabled));
    }
}
