package app.settingsclick;

import androidx.lifecycle.ViewModel;

/**
 * Empty subclass of ViewModel that adds no state or behaviour.
 */
public final class SettingsViewModel extends ViewModel {
}
