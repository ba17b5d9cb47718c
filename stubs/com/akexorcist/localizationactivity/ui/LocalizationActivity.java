package com.akexorcist.localizationactivity.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;

import java.util.Locale;

/**
 * Stand-in for LocalizationActivity of com.akexorcist:localization (not served): an activity shown
 * in the chosen Locale, through its LocalizationActivityDelegate.
 */
public abstract class LocalizationActivity extends AppCompatActivity {

    private final LocalizationActivityDelegate delegate = new LocalizationActivityDelegate(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(delegate.attachBaseContext(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    public final LocalizationActivityDelegate getLocalizationDelegate() {
        return delegate;
    }

    public final void setLanguage(Locale locale) {
        delegate.setLanguage(locale);
    }

}
