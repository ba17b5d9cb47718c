/*
 * Base activity for the app's screens, built on LocalizationActivity so that subclasses inherit
 * its locale handling. It adds a night-mode check and a findViewById that callers can treat as
 * non-null.
 */
package com.evlato.note.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

/**
 * UI 基类
 */
public abstract class BaseUI extends LocalizationActivity {
    /**
     * Keeps only the night bits of uiMode; only UI_MODE_NIGHT_YES counts as dark, so NO and
     * UNDEFINED both return false.
     */
    public final boolean isDarkMode() {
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

    /** The views of each screen's layout are there by contract, so Kotlin screens get them non-null. */
    @Override
    public <T extends android.view.View> @androidx.annotation.NonNull T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Subclasses call this first, before setting their layout, so the parent activity setup is
        // done when their views are created.
        super.onCreate(savedInstanceState);
    }
}
