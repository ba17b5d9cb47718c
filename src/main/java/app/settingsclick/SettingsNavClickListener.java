/*
 * Click handler that starts one of three screens from the settings screen, chosen by the action
 * code fixed at construction: 0 starts MarkdownHelperUI, 1 starts StatisticsUI and any other value
 * starts MarkdownPreviewSettingsUI.
 */
package app.settingsclick;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlato.note.ui.preview.MarkdownHelperUI;
import com.evlato.note.ui.preview.MarkdownPreviewSettingsUI;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.note.ui.statistics.StatisticsUI;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavClickListener implements View.OnClickListener {
    public final SettingsUI settingsUi;

    public SettingsNavClickListener(SettingsUI settingsUI, int action) {
        this.action = action;
        this.settingsUi = settingsUI;
    }

    /**
     * Never changes after construction, so each instance always opens the same screen.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            Context context = this.settingsUi;
            // checkNotNullParameter throws if settingsUi is null, so no Intent is built without a
            // screen to start it from.
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, MarkdownHelperUI.class));
        } else if (action == 1) {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, StatisticsUI.class));
        } else {
            Context context = this.settingsUi;
            Intrinsics.checkNotNullParameter(context, "this$0");
            context.startActivity(new Intent(context, MarkdownPreviewSettingsUI.class));
        }
    }
}
