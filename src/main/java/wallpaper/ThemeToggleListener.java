/*
 * A click handler that flips night mode between forced dark and forced light. It reads the current
 * setting from AppSettings.nightModeData and writes the new one through AppSettings.setNightMode.
 */
package wallpaper;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.util.AppSettings;

public final class ThemeToggleListener implements View.OnClickListener {
    public ThemeToggleListener() {
    }

    @Override
    public final void onClick(View view) {
        Integer num = AppSettings.nightModeData.getValue();
        // Dark switches to light. Any other value, including null, switches to dark.
        int newMode = (num != null && num.intValue() == AppCompatDelegate.MODE_NIGHT_YES)
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
        AppSettings.setNightMode(newMode);
    }
}
