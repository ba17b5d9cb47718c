/*
 * Click handler whose action code, fixed at construction, picks a task, each run from the settings
 * screen: 0 opens a fixed web page through ToastUtils.openUrl, 1 starts BackupAndRestoreUI and any
 * other value starts EditorSettingsUI.
 */
package app.settingsclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.settings.EditorSettingsUI;
import com.evlato.note.ui.settings.SettingsUI;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPrivacyClickListener implements View.OnClickListener {
    public final SettingsUI settingsUi;

    public SettingsPrivacyClickListener(SettingsUI settingsUI, int action) {
        this.action = action;
        this.settingsUi = settingsUI;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        // Negative or larger codes are not rejected. They reach the last branch and open
        // EditorSettingsUI.
        if (action == 0) {
            SettingsUI settingsUI = this.settingsUi;
            // The null check on settingsUi runs first in every branch and throws before any page
            // or screen is opened.
            Intrinsics.checkNotNullParameter(settingsUI, "this$0");
            ToastUtils.openUrl(settingsUI, "https://docs.example/docs/salt-note/privacy_policy.html");
        } else if (action == 1) {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, BackupAndRestoreUI.class));
        } else {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, EditorSettingsUI.class));
        }
    }
}
