/*
 * Click handler for settings rows, whose behaviour is chosen by the action code fixed at
 * construction, with the settings screen used as the Context. Codes 0, 1 and 2 start a WebDAV,
 * about or recycle bin screen. Any other code opens a popup language menu anchored on the clicked
 * view, and each branch returns straight after its work.
 */
package app.settingsclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.helpers.UiHelpers;

import com.evlato.note.App;
import com.evlato.note.ui.about.AboutUI;
import com.evlato.note.ui.recyclebin.RecycleBinUI;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.note.ui.webdav.LoginWebDAVUI;
import com.evlato.note.ui.webdav.MyWebDAVUI;

import java.util.Locale;

import app.backuprestore.WebDavBackupCloud;
import app.note.ui.EditorCodeMenuListener;
import app.note.ui.EditorMarkdownMenuListener;
import app.note.ui.MainLocaleMenuListener;
import app.popup.PopupMenuWindow;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsUI settingsUi;

    public SettingsClickListener(SettingsUI settingsUI, int action) {
        this.action = action;
        this.settingsUi = settingsUI;
    }

    /**
     * Read on each click. Values outside 0 to 2, negatives included, fall to the default branch.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Context context = this.settingsUi;
                // checkNotNullParameter throws if settingsUi is null, before any screen is
                // started.
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Hides the keyboard through the clicked view before the next screen starts.
                UiHelpers.hideKeyboard(view);
                App.AppAccess.getWebDAVCloud();
                // isConfigured picks the target: MyWebDAVUI when true, LoginWebDAVUI otherwise.
                Intent intent = WebDavBackupCloud.isConfigured() ? new Intent(context, MyWebDAVUI.class) : new Intent(context, LoginWebDAVUI.class);
                context.startActivity(intent);
                return;
            }
            case 1: {
                Context context = this.settingsUi;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, AboutUI.class));
                return;
            }
            case 2: {
                Context context = this.settingsUi;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, RecycleBinUI.class));
                return;
            }
            default: {
                SettingsUI settingsUI = this.settingsUi;
                Intrinsics.checkNotNullParameter(settingsUI, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The popup is anchored on the clicked view and styled by
                // SettingsPopupStyle.create for this screen.
                PopupMenuWindow.Style style = SettingsPopupStyle.create(settingsUI);
                PopupMenuWindow popupMenu = new PopupMenuWindow(settingsUI, view, style);
                androidx.appcompat.view.menu.MenuBuilder menu = popupMenu.menu;
                // The first item's title is this prefix plus the display name of App.locale, for
                // example "System - English" for an English locale shown in English.
                StringBuilder sb = new StringBuilder("System - ");
                Locale locale = App.locale;
                // The menu is only built when App.locale is set. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called, and if
                // it returns, throw null raises NullPointerException.
                if (locale != null) {
                    sb.append(locale.getDisplayLanguage());
                    // Each of the three items gets its own listener through setOnMenuItemClickListener.
                    menu.add(0, 0, 0, sb.toString()).setOnMenuItemClickListener(new MainLocaleMenuListener(settingsUI, 1));
                    // All three items are added with group, id and order 0. They are told apart
                    // only by their listeners, and they show in the order they were added.
                    menu.add(0, 0, 0, "简体中文").setOnMenuItemClickListener(new EditorMarkdownMenuListener(settingsUI, 3));
                    menu.add(0, 0, 0, "English").setOnMenuItemClickListener(new EditorCodeMenuListener(settingsUI, 3));
                    // show runs only after every item has its listener attached.
                    popupMenu.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("systemDefaultLocale");
                throw null;
            }
        }
    }
}
