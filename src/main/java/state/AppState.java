package state;

import androidx.lifecycle.MutableLiveData;

import app.util.AppSettings;

/** The settings LiveData under the names SettingsUI reads: uiTheme = nightModeData, proStatus = proData. */
public final class AppState {
    public static final MutableLiveData<Integer> uiTheme = AppSettings.nightModeData;
    public static final MutableLiveData<Boolean> proStatus = AppSettings.proData;
}
