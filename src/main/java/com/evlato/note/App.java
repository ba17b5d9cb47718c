/*
 * Sets up process-wide services when the application starts and keeps them in static fields that
 * the rest of the app reads through the AppAccess getters. onCreate builds the Room database and
 * initializes MMKV. It then uses MMKV settings to pick the dialog theme and night mode, configure
 * a shared EasyMarkViewer and the WebDAV backup client, and decide whether crash reporting starts.
 * The database can be closed and rebuilt through closeDatabase with initialize, or through
 * resetDatabase, and all of these share the AppDatabase.builder lock with
 * AppDatabase.Builder.build. onTrimMemory queues a background backup job when changes are pending.
 */
package com.evlato.note;

import com.drake.statelayout.StateConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.ui.helpers.UiHelpers;
import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.akexorcist.localizationactivity.ui.LocalizationApplication;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import backup.AutoBackupState;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.evlato.note.data.AppDatabase;
import com.evlato.note.ui.backuprestore.AutoBackupWorker;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import link.UrlClickListener;

import me.shouheng.easymark.EasyMarkViewer;

import storage.StorageCheck;

import viewer.ViewerLifecycleListener;

import app.backuprestore.WebDAVCloud;
import app.backuprestore.WebDavBackupCloud;

public final class App extends LocalizationApplication implements Configuration.Provider {

    /**
     * Holds the result of getApplicationContext(), not an Activity, so keeping it in a static
     * field does not pin a screen; it is null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * Set in onCreate and replaced by initialize() and resetDatabase(); after closeDatabase() it
     * still refers to the closed database until one of those runs.
     */
    public static AppDatabase appDatabase;

    public static MMKV mmkv;

    public static EasyMarkViewer easyMarkViewer;

    public static WebDavBackupCloud webDAVCloud;

    /**
     * Stays null until getDefaultLanguage() is first called.
     */
    public static Locale locale;

    /**
     * The single AppAccess instance; resetDatabase() is an instance method, so callers reach it
     * through this object, and its synchronized modifier locks on this instance.
     */
    public static final AppAccess companion = new AppAccess();

    /** Closes the database; the next initialize() or resetDatabase() opens it again. */
    public static void closeDatabase() {
        // Locks the same builder object whose synchronized build() method creates the instance, so
        // a close cannot interleave with a build.
        synchronized (AppDatabase.builder) {
            androidx.room.RoomDatabase notesDatabase = AppDatabase.instance;
            if (notesDatabase != null && notesDatabase.isOpen()) {
                notesDatabase.close();
            }
            // Clearing the cached instance is what makes the next build() open a new database;
            // without it build() would return the closed one.
            AppDatabase.instance = null;
        }
    }

    /** Opens the database again if closeDatabase() closed it. */
    public static void initialize() {
        // build() returns the cached instance when one exists, so calling this without a prior
        // closeDatabase() just reassigns the same open database.
        appDatabase = AppDatabase.builder.build(AppAccess.getContext());
    }

    /**
     * Static accessors that mirror Kotlin lateinit checks: each getter throws
     * UninitializedPropertyAccessException naming the field when it is read before onCreate
     * assigned it, instead of returning null.
     */
    public static final class AppAccess {

        public static Context getContext() {
            Context context = App.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                // Never reached, because the call above always throws.
                throw null;
            }
            return context;
        }

        public static AppDatabase getAppDatabase() {
            AppDatabase appDatabase = App.appDatabase;
            if (appDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
                throw null;
            }
            return appDatabase;
        }

        /**
         * Holds this object's monitor for the whole reset and the builder's monitor while closing,
         * so two concurrent resets run one after the other; the rebuild relies on build() taking
         * the builder lock itself.
         */
        public final synchronized void resetDatabase() {
            AppDatabase.Builder builder = AppDatabase.builder;
            synchronized (builder) {
                androidx.room.RoomDatabase notesDatabase = AppDatabase.instance;
                if (notesDatabase != null && notesDatabase.isOpen()) {
                    notesDatabase.close();
                }
                AppDatabase.instance = null;
            }
            App.appDatabase = builder.build(getContext());
        }

        public static MMKV getMmkv() {
            MMKV mmkv = App.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            return mmkv;
        }

        public static EasyMarkViewer getEasyMarkViewer() {
            EasyMarkViewer easyMarkViewer = App.easyMarkViewer;
            if (easyMarkViewer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("easyMarkViewer");
                throw null;
            }
            return easyMarkViewer;
        }

        public static WebDavBackupCloud getWebDAVCloud() {
            WebDavBackupCloud webDAVCloud = App.webDAVCloud;
            if (webDAVCloud == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webDAVCloud");
                throw null;
            }
            return webDAVCloud;
        }

    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Must be assigned before anything below, since every AppAccess.getContext() call throws
        // while it is null.
        context = getApplicationContext();
        appDatabase = AppDatabase.builder.build(AppAccess.getContext());
        // MMKV must be initialized before defaultMMKV() and before any getMmkv() read further
        // down.
        MMKV.initialize(AppAccess.getContext());
        mmkv = MMKV.defaultMMKV();

        StateConfig.emptyLayout = R.layout.layout_state_empty;

        int nightMode;
        BaseDialog.init(this);

        DialogX.globalStyle = new MaterialStyle();

        // The same stored value later goes to AppCompatDelegate, where -1, 1 and 2 mean
        // follow-system, light and dark.
        int value = AppAccess.getMmkv().decodeInt("app_mode_night", -1);
        if (value != -1) {
            // Maps the stored mode to a DialogX theme number: 1 stays 1, 2 stays 2, and any other
            // value, such as -1 or 3, becomes 3; for example a stored 2 selects values()[1].
            nightMode = value != 1 ? value != 2 ? 3 : 2 : 1;
        } else {
            nightMode = 3;
        }

        // 1, 2 and 3 are DialogX.THEME.LIGHT, DARK and AUTO.
        DialogX.globalTheme = DialogX.THEME.values()[nightMode - 1];

        // Default text for all DialogX dialogs, in scale-independent pixels so it follows the
        // user's font size: titles 18 bold, messages and menus 16, buttons 16 bold, pop and tip
        // text 14.
        TextInfo titleTextInfo = new TextInfo();
        titleTextInfo.setBold(true);
        titleTextInfo.setFontSize(18);
        titleTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.titleTextInfo = titleTextInfo;
        TextInfo messageTextInfo = new TextInfo();
        messageTextInfo.setFontSize(16);
        messageTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.messageTextInfo = messageTextInfo;
        TextInfo buttonTextInfo = new TextInfo();
        buttonTextInfo.setBold(true);
        buttonTextInfo.setFontSize(16);
        buttonTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.buttonTextInfo = buttonTextInfo;
        TextInfo menuTextInfo = new TextInfo();
        menuTextInfo.setFontSize(16);
        menuTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.menuTextInfo = menuTextInfo;
        TextInfo popTextInfo = new TextInfo();
        popTextInfo.setFontSize(14);
        popTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.popTextInfo = popTextInfo;
        TextInfo tipTextInfo = new TextInfo();
        tipTextInfo.setFontSize(14);
        tipTextInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP);
        DialogX.tipTextInfo = tipTextInfo;

        // Applies the stored mode, or follow-system (-1) when none is stored, to AppCompat
        // activities.
        AppCompatDelegate.setDefaultNightMode(AppAccess.getMmkv().decodeInt("app_mode_night", -1));

        // The platform requires this before any WebView is created in the process; it makes
        // WebViews draw the whole page rather than only the visible part.
        WebView.enableSlowWholeDocumentDraw();

        // One viewer is built with the application as context and shared through AppAccess; the
        // calls below configure it from MMKV flags, with MathJax and Mermaid off and HTML parsing
        // on unless the user changed them.
        easyMarkViewer = new EasyMarkViewer(this);
        AppAccess.getEasyMarkViewer().setBackground(null);
        AppAccess.getEasyMarkViewer().setOverScrollMode(View.OVER_SCROLL_NEVER);
        AppAccess.getEasyMarkViewer().setScrollBarSize(0);
        AppAccess.getEasyMarkViewer().setLifecycleListener(new ViewerLifecycleListener());
        AppAccess.getEasyMarkViewer().setLoadProgressListener(new UiHelpers());
        AppAccess.getEasyMarkViewer().setOnUrlClickListener(new UrlClickListener(this, 1));
        AppAccess.getEasyMarkViewer().setUseMathJax(AppAccess.getMmkv().decodeBool("mathjax", false));
        AppAccess.getEasyMarkViewer().setUseMermaid(AppAccess.getMmkv().decodeBool("mermaid", false));
        EasyMarkViewer easyMarkViewer = AppAccess.getEasyMarkViewer();
        boolean parseHtml = AppAccess.getMmkv().decodeBool("markdown_preview_parse_html", true);
        // Escaping is the inverse of the parse setting, so the default true leaves escaping off.
        easyMarkViewer.setEscapeHtml(!parseHtml);

        WebDavBackupCloud webDavBackupCloud = new WebDavBackupCloud();
        String storedUrl = AppAccess.getMmkv().decodeString("webdav_url");
        // Never-saved settings are passed as empty strings, so configure() always receives three
        // non-null values.
        String url = storedUrl == null ? "" : storedUrl;
        String storedUsername = AppAccess.getMmkv().decodeString("webdav_username");
        String username = storedUsername == null ? "" : storedUsername;
        String storedPassword = AppAccess.getMmkv().decodeString("webdav_password");

        WebDAVCloud.Companion.configure(webDavBackupCloud, url, username, storedPassword != null ? storedPassword : "");

        // The static field is set only after configure() has run on the client.
        webDAVCloud = webDavBackupCloud;

        // Crash reporting starts only when the user's agreement is stored under app_agree; if the
        // flag was never stored, the default false keeps it off.
        boolean agreed = AppAccess.getMmkv().decodeBool("app_agree", false);
        if (agreed) {
            CrashReport.initCrashReport(AppAccess.getContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // The backup state is read and updated under its shared lock. A count of 0 disables
        // the backup step. The level argument does not affect this decision.
        synchronized (AutoBackupState.lock) {
            int pendingChanges = AutoBackupState.pendingChanges;
            if (pendingChanges != 0) {
                AutoBackupState.scheduledChanges = pendingChanges;
                // Work is queued only when a local backup location is available; otherwise a toast
                // says local auto-backup is impossible and asks for a local backup folder, and
                // pendingChanges is left as it is, so a later trim tries again.
                if (StorageCheck.isLocalAvailable()) {
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AutoBackupWorker.class);

                    // Asks for expedited execution; if the app's expedited quota is used up,
                    // WorkManager runs the job as ordinary work instead of rejecting it.
                    builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);

                    OneTimeWorkRequest request = builder.build();
                    WorkManager scheduler = WorkManager.getInstance(AppAccess.getContext());
                    // Each call that reaches here queues a separate request, not unique work.
                    scheduler.enqueue(Collections.singletonList(request));
                } else {
                    app.util.ToastUtils.show("无法自动备份到本地，请指定本地备份文件夹");
                }
            }
        }
    }

    @Override
    public final Locale getDefaultLanguage(Context context) {
        // Rejects a null context, then returns the device's current default locale and caches it
        // in App.locale, so the app's default language follows the system.
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        App.locale = locale;
        return locale;
    }

    /** WorkManager starts on demand with the default configuration (library manifests are not merged). */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // The stock configuration, with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }

    @Keep
    public final int mzNightModeUseOf() {
        return 2;
    }

}
