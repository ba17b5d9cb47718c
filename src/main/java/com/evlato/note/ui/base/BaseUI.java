package com.evlato.note.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/**
 * UI 基类
 */
public abstract class BaseUI extends LocalizationActivity {
    /**
     * True only when the system reports night mode; an undefined mode counts as light.
     */
    public final boolean isDarkMode() {
        // The mask drops the other uiMode bits, such as the device type.
        int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
