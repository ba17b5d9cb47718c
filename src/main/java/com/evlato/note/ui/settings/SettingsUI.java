/*
 * Builds the settings screen. onCreate inflates the layout and wires each settings entry to a
 * click listener built with this activity. It also shows the current language and subscribes to
 * night mode, pro status and WebDAV login events. The WebDAV section relies on three view fields
 * that onCreate must assign before updateWebDavStatus runs. That method runs once at the end of
 * onCreate and again whenever the collector is invoked for webdav_login or webdav_logout,
 * switching between the stored account details and a login prompt.
 */
package com.evlato.note.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.backuprestore.WebDavBackupCloud;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;
import com.evlato.widget.PopupItemView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import notes.ProStatusObserver;
import notes.ThemeObserver;

import app.settingsclick.SettingsClickListener;
import app.settingsclick.SettingsLinkClickListener;
import app.settingsclick.SettingsMiscClickListener;
import app.settingsclick.SettingsNavClickListener;
import app.settingsclick.SettingsPrivacyClickListener;
import app.settingsclick.SettingsViewModel;
import app.util.AppSettings;

import state.AppState;

import views.ViewHelper;

import java.util.Locale;

public final class SettingsUI extends BaseUI {
    /**
     * Shown while WebDAV is not configured and hidden once it is; null until onCreate assigns it.
     */
    public ImageView loginRedPoint;

    /**
     * Holds the stored WebDAV URL, or the login tip while WebDAV is not configured.
     */
    public TextView urlView;

    /**
     * Holds the stored WebDAV username, or the login prompt while WebDAV is not configured.
     */
    public TextView usernameView;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_settings);
        View webDavEntry = findViewById(R.id.clWebDAV);
        View tvUsername = findViewById(R.id.tvUsername);
        // Each of these three lookups throws if the view is missing, because updateWebDavStatus
        // depends on the fields being set.
        Intrinsics.checkNotNullExpressionValue(tvUsername, "findViewById(R.id.tvUsername)");
        this.usernameView = (TextView) tvUsername;
        View tvUrl = findViewById(R.id.tvUrl);
        Intrinsics.checkNotNullExpressionValue(tvUrl, "findViewById(R.id.tvUrl)");
        this.urlView = (TextView) tvUrl;
        View ivIsLoginRedPoint = findViewById(R.id.ivIsLoginRedPoint);
        Intrinsics.checkNotNullExpressionValue(ivIsLoginRedPoint, "findViewById(R.id.ivIsLoginRedPoint)");
        this.loginRedPoint = (ImageView) ivIsLoginRedPoint;
        // The remaining views are looked up without a null check, so a missing id fails when its
        // listener is attached below.
        ItemView itemViewPro = findViewById(R.id.itemViewPro);
        TextView proStatus = findViewById(R.id.tvProStatus);
        ItemView itemViewBackupAndRestore = findViewById(R.id.itemViewBackupAndRestore);
        ItemView itemViewRecycleBin = findViewById(R.id.itemViewRecycleBin);
        ItemView itemViewStatistics = findViewById(R.id.itemViewStatistics);
        ItemView itemViewRecent = findViewById(R.id.itemViewRecent);
        PopupItemView pivUITheme = findViewById(R.id.pivUITheme);
        ItemView itemViewEditorSettings = findViewById(R.id.itemViewEditorSettings);
        PopupItemView pivLanguage = findViewById(R.id.pivLanguage);
        ItemView itemViewMarkdownPreviewSettings = findViewById(R.id.itemViewMarkdownPreviewSettings);
        ItemView itemViewMarkdownHelper = findViewById(R.id.itemViewMarkdownHelper);
        ItemView itemViewAppIntroduction = findViewById(R.id.itemViewAppIntroduction);
        ItemView itemViewTermsOfUser = findViewById(R.id.itemViewTermsOfUser);
        ItemView itemViewPrivacyPolicy = findViewById(R.id.itemViewPrivacyPolicy);
        ItemView itemViewAboutApp = findViewById(R.id.itemViewAboutApp);
        // Each listener is built with this activity and an integer, and the same class is reused
        // with different integers. For example, SettingsClickListener serves the WebDAV, recycle
        // bin, language and about entries.
        webDavEntry.setOnClickListener(new SettingsClickListener(this, 0));
        itemViewPro.setOnClickListener(new SettingsMiscClickListener(this, 1));
        itemViewBackupAndRestore.setOnClickListener(new SettingsPrivacyClickListener(this, 1));
        itemViewRecycleBin.setOnClickListener(new SettingsClickListener(this, 2));
        itemViewStatistics.setOnClickListener(new SettingsNavClickListener(this, 1));
        itemViewRecent.setOnClickListener(new SettingsLinkClickListener(this, 1));
        pivUITheme.setOnClickListener(new SettingsMiscClickListener(this, 2));
        itemViewEditorSettings.setOnClickListener(new SettingsPrivacyClickListener(this, 2));
        // Shows the language currently in use
        getLocalizationDelegate().getClass();
        // locale is the fallback passed to getLanguageWithDefault. The shown name comes from
        // Locale.getDisplayLanguage, which uses the device's display locale, so a French setting
        // appears as "French" under an English default.
        Locale locale = LanguageSetting.getDefaultLanguage(this);
        String displayLanguage = LanguageSetting.getLanguageWithDefault(this, locale).getDisplayLanguage();
        Intrinsics.checkNotNullExpressionValue(displayLanguage, "getCurrentLanguage().displayLanguage");
        pivLanguage.setValue(displayLanguage);
        pivLanguage.setOnClickListener(new SettingsClickListener(this, 3));
        itemViewMarkdownPreviewSettings.setOnClickListener(new SettingsNavClickListener(this, 2));
        itemViewMarkdownHelper.setOnClickListener(new SettingsNavClickListener(this, 0));
        itemViewAppIntroduction.setOnClickListener(new SettingsLinkClickListener(this, 0));
        itemViewTermsOfUser.setOnClickListener(new SettingsMiscClickListener(this, 0));
        itemViewPrivacyPolicy.setOnClickListener(new SettingsPrivacyClickListener(this, 0));
        itemViewAboutApp.setOnClickListener(new SettingsClickListener(this, 1));

        // Both observers are registered with this activity as owner; the theme observer also gets
        // pivUITheme, and the pro status observer gets the tvProStatus text view.
        AppSettings.nightModeData.observe(this, new ThemeObserver(pivUITheme, this));
        AppState.proStatus.observe(this, new ProStatusObserver(2, proStatus, this));
        // Refreshes the WebDAV status on login and logout
        @DebugMetadata(c = "com.evlato.note.ui.settings.SettingsUI$onCreate$18", f = "SettingsUI.kt", l = {}, m = "invokeSuspend")
        final class WebDavLoginCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            // A failed result is rethrown before any view is touched; otherwise the WebDAV section
            // is refreshed.
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                SettingsUI ui = SettingsUI.this;
                ui.updateWebDavStatus();
                return Unit.INSTANCE;
            }

            public WebDavLoginCollector(Continuation<? super WebDavLoginCollector> continuation) {
                super(3, (Continuation) continuation);
            }

            // Called with a scope, the event tag and a continuation. Scope and tag are cast but
            // not consulted, so webdav_login and webdav_logout lead to the same refresh.
            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                CoroutineScope scope = (CoroutineScope) o;
                String tag = (String) o1;
                Continuation continuation = (Continuation) o2;
                // Each call builds a fresh collector with the given continuation and runs
                // invokeSuspend at once, which finishes without suspending.
                return new WebDavLoginCollector(continuation).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The collector passed here has a null continuation; per-event calls create their own
        // copies through invoke.
        app.channel.EventChannels.receiveTag(this, new String[]{"webdav_login", "webdav_logout"}, new WebDavLoginCollector(null));
        // Fills the section right away instead of waiting for a login or logout event.
        updateWebDavStatus();
    }

    public SettingsUI() {
        // Remains of the settings view model delegate; the created objects are not kept
        new SettingsDefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new SettingsViewModelStoreProvider(this);
        new SettingsCreationExtrasProvider(this);
    }

    /**
     * Fills the WebDAV section with one of two states, chosen by
     * WebDavBackupCloud.isConfigured().
     */
    public final void updateWebDavStatus() {
        App.AppAccess.getWebDAVCloud();
        // When configured, the username and URL are read from MMKV under the keys webdav_username
        // and webdav_url.
        if (WebDavBackupCloud.isConfigured()) {
            String username = App.AppAccess.getMmkv().decodeString("webdav_username");
            String url = App.AppAccess.getMmkv().decodeString("webdav_url");
            // The view fields are checked in turn, and the first one still null throws an
            // uninitialized-property error naming its view id, so this method must not run before
            // onCreate assigns them.
            TextView tvUsername = this.usernameView;
            if (tvUsername != null) {
                tvUsername.setText(username);
                TextView tvUrl = this.urlView;
                if (tvUrl != null) {
                    tvUrl.setText(url);
                    ImageView ivLoginRedPoint = this.loginRedPoint;
                    if (ivLoginRedPoint != null) {
                        // Configured: the red dot is hidden.
                        ViewHelper.hide(ivLoginRedPoint);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivIsLoginRedPoint");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUrl");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvUsername");
                throw null;
            }
        } else {
            TextView tvUsername = this.usernameView;
            if (tvUsername != null) {
                // Not configured: both lines show login prompts from string resources, and the red
                // dot is shown.
                tvUsername.setText(getString(R.string.login_to_webdav_cloud));
                TextView tvUrl = this.urlView;
                if (tvUrl != null) {
                    tvUrl.setText(getString(R.string.login_to_webdav_cloud_tip));
                    ImageView ivLoginRedPoint = this.loginRedPoint;
                    if (ivLoginRedPoint != null) {
                        ViewHelper.show(ivLoginRedPoint);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivIsLoginRedPoint");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUrl");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvUsername");
                throw null;
            }
        }
    }
}
