package wallpaper;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.util.AppSettings;

public final class ThemeToggleListener implements View.OnClickListener {
    public ThemeToggleListener() {
    }

    @Override
    public final void onClick(View view) {
        MutableLiveData<Integer> liveData = AppSettings.nightModeLiveData;
        Integer num = (Integer)AppSettings.nightModeData.getValue();
        // A current mode of 2 switches to 1. Any other value, including null, switches to 2.
        int newMode = (num != null && num.intValue() == 2) ? 1 : 2;
        AppSettings.setNightMode(newMode);
    }
}
