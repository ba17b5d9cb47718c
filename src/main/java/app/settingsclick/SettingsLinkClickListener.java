/*
 * Click handler whose fixed action code either opens a documentation web page through
 * ToastUtils.openUrl for code 0, or starts RecentUI from the settings screen for any other code.
 */
package app.settingsclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;

import com.evlato.note.ui.recent.RecentUI;
import com.evlato.note.ui.settings.SettingsUI;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLinkClickListener implements View.OnClickListener {
    public final SettingsUI settingsUi;

    public SettingsLinkClickListener(SettingsUI settingsUI, int action) {
        this.action = action;
        this.settingsUi = settingsUI;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        // Only 0 gets its own case. A code of 1, -1 or any other value opens RecentUI.
        if (action == 0) {
            SettingsUI settingsUI = this.settingsUi;
            // Both branches throw if settingsUi is null, before doing anything.
            Intrinsics.checkNotNullParameter(settingsUI, "this$0");
            ToastUtils.openUrl(settingsUI, "https://docs.example/salt-note/");
        } else {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, RecentUI.class));
        }
    }
}
