package state;

import androidx.lifecycle.z_2;

import app.util.AppSettings;

/** The settings LiveData under the names SettingsUI reads: uiTheme = nightModeData, proStatus = proData. */
public final class AppState {
    public static final z_2<Integer> uiTheme = AppSettings.nightModeData;
    public static final z_2<Boolean> proStatus = AppSettings.proData;
}
