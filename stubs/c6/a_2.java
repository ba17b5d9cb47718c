package c6;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Stand-in for LanguageSetting of com.akexorcist:localization (not served), under the name the
 * code uses: the default language and the chosen one, kept in SharedPreferences.
 */
public final class a_2 {

    public static final a_2 a = new a_2();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("localization", Context.MODE_PRIVATE);
    }

    /** getDefaultLanguage */
    public static Locale a(Context context) {
        String tag = prefs(context).getString("default_language", null);
        return tag != null ? Locale.forLanguageTag(tag) : Locale.getDefault();
    }

    /** setDefaultLanguage */
    public static void b(Context context, Locale locale) {
        prefs(context).edit().putString("default_language", locale.toLanguageTag()).apply();
    }

    /** getLanguageWithDefault: the chosen language, else the given default */
    public static Locale c(Context context, Locale defaultLocale) {
        String tag = prefs(context).getString("language", null);
        return tag != null ? Locale.forLanguageTag(tag) : defaultLocale;
    }

    /** setLanguage */
    public static void d(Context context, Locale locale) {
        prefs(context).edit().putString("language", locale.toLanguageTag()).apply();
    }

}
