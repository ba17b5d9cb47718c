package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

/**
 * Stand-in for LocalizationApplication of com.akexorcist:localization (not served): the subclass
 * names the default language in getDefaultLanguage, which is stored for the activities to fall
 * back on while no language is chosen.
 */
public abstract class LocalizationApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LanguageSetting.setDefaultLanguage(base, getDefaultLanguage(base));
    }

    public abstract Locale getDefaultLanguage(Context context);

}
