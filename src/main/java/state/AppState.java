package state;

import androidx.lifecycle.MutableLiveData;

import app.util.AppSettings;

/** The Pro flag's LiveData under the name SettingsUI reads: proStatus = proData. */
public final class AppState {
    public static final MutableLiveData<Boolean> proStatus = AppSettings.proData;
}
