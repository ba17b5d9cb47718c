package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Stand-in for LanguageSetting of com.akexorcist:localization (not served): the default language
 * and the chosen one, kept in SharedPreferences.
 */
public final class LanguageSetting {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("localization", Context.MODE_PRIVATE);
    }

    public static Locale getDefaultLanguage(Context context) {
        String tag = prefs(context).getString("default_language", null);
        return tag != null ? Locale.forLanguageTag(tag) : Locale.getDefault();
    }

    public static void setDefaultLanguage(Context context, Locale locale) {
        prefs(context).edit().putString("default_language", locale.toLanguageTag()).apply();
    }

    /** The chosen language, else the given default. */
    public static Locale getLanguageWithDefault(Context context, Locale defaultLocale) {
        String tag = prefs(context).getString("language", null);
        return tag != null ? Locale.forLanguageTag(tag) : defaultLocale;
    }

    public static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString("language", locale.toLanguageTag()).apply();
    }

}
