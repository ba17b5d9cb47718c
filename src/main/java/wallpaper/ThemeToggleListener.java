package wallpaper;

import android.view.View;

import androidx.lifecycle.z_2;

import app.util.AppSettings;

public final class ThemeToggleListener implements View.OnClickListener {
    public ThemeToggleListener() {
    }

    @Override
    public final void onClick(View view) {
        z_2<Integer> liveData = AppSettings.nightModeLiveData;
        Integer num = (Integer)AppSettings.nightModeData.d();
        // A current mode of 2 switches to 1. Any other value, including null, switches to 2.
        int newMode = (num != null && num.intValue() == 2) ? 1 : 2;
        AppSettings.setNightMode(newMode);
    }
}
