package d6;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for LocalizationApplication of com.akexorcist:localization (not served), under the name
 * the code uses: the subclass names the default language in a (getDefaultLanguage), which is
 * stored for the activities to fall back on while no language is chosen.
 */
public abstract class a_2 extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c6.a_2.b(base, a(base));
    }

    public abstract Locale a(Context context);

}
