package app.settingsclick;

import androidx.lifecycle.p0_2;

/**
 * Empty subclass of p0_2 that adds no state or behaviour.
 */
public final class SettingsViewModel extends p0_2 {
}
