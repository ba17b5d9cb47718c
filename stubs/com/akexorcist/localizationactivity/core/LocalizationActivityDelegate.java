package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stand-in for LocalizationActivityDelegate of com.akexorcist:localization (not served): gives an
 * activity the chosen Locale and recreates it once the Locale changes.
 */
public final class LocalizationActivityDelegate {

    private final Activity activity;

    private Locale locale;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public static Locale getCurrentLanguage(Context context) {
        return LanguageSetting.getLanguageWithDefault(context, LanguageSetting.getDefaultLanguage(context));
    }

    public Context attachBaseContext(Context base) {
        locale = getCurrentLanguage(base);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public void onResume() {
        if (!getCurrentLanguage(activity).equals(locale)) {
            activity.recreate();
        }
    }

    public void setLanguage(Locale newLocale) {
        LanguageSetting.setLanguage(activity, newLocale);
        onResume();
    }

}
