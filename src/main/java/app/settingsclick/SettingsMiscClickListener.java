/*
 * Click handler whose fixed action code picks one of three settings tasks: opening a web page,
 * starting ProUI, or choosing the theme. The theme branch first checks the stored background
 * cover. If one is set, it shows a dialog in place of the menu. Otherwise it fills a popup menu
 * with three theme items and sends item clicks to ThemeMenuHandler.
 */
package app.settingsclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.pro.ProUI;
import com.evlato.note.ui.settings.SettingsUI;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

import app.menu.MenuItemCallback;

import app.menu.ThemeMenuHandler;

import app.popup.PopupMenuWindow;

import app.util.ToastUtils;

public final class SettingsMiscClickListener implements View.OnClickListener {
    public final SettingsUI settingsUi;

    public SettingsMiscClickListener(SettingsUI settingsUI, int action) {
        this.action = action;
        this.settingsUi = settingsUI;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            SettingsUI settingsUI = this.settingsUi;
            Intrinsics.checkNotNullParameter(settingsUI, "this$0");
            ToastUtils.openUrl(settingsUI, "https://docs.example/docs/salt-note/terms_of_user.html");
        } else if (action == 1) {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, ProUI.class));
        } else {
            SettingsUI settingsUI = this.settingsUi;
            Intrinsics.checkNotNullParameter(settingsUI, "this$0");
            // A wallpaper cover decides the theme, so it cannot be picked by hand
            if (!Intrinsics.areEqual(java.util.Objects.toString(App.AppAccess.getMmkv().decodeString("main_screen_background_cover"), ""), "")) {
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.title = "无法设置";
                // Same order as the other dialogs here: each field write is followed by refresh,
                // and show runs last.
                messageDialog.refresh();
                messageDialog.message = "当前设置由壁纸决定，无法手动设置";
                messageDialog.refresh();
                messageDialog.confirmText = messageDialog.getString(R.string.confirm);
                messageDialog.refresh();
                messageDialog.show();
                return;
            }
            Intrinsics.checkNotNullExpressionValue(view, "it");
            PopupMenuWindow.Style style = SettingsPopupStyle.create(settingsUI);
            PopupMenuWindow popupMenu = new PopupMenuWindow(settingsUI, view, style);
            androidx.appcompat.view.menu.MenuBuilder menu = popupMenu.menu;
            // Items take their titles and icons from resources and show in this order: follow
            // system, light, dark.
            menu.add(R.string.follow_system).setIcon(R.drawable.ic_android);
            menu.add(R.string.light_mode).setIcon(R.drawable.ic_sunlight);
            menu.add(R.string.dark_mode).setIcon(R.drawable.ic_night);
            // The handler is built after the three items exist, so the menu it receives already
            // holds them.
            ThemeMenuHandler noteScrollListener = new ThemeMenuHandler(settingsUI, menu);
            // This is the same popupMenu.menu object. The callback is set on it with setCallback before
            // show().
            androidx.appcompat.view.menu.MenuBuilder callbackMenu = popupMenu.menu;
            Intrinsics.checkNotNullParameter(callbackMenu, "$this$setCallback");
            callbackMenu.setCallback(new MenuItemCallback(noteScrollListener));
            popupMenu.show();
        }
    }
}
