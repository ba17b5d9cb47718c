/*
 * Holds one of two toolbar menu actions, chosen by variant. Variant 0 opens RecentUI from the
 * MainUI. Any other variant passes an ExportAction for the PreviewUI to
 * ProManager.showActivateDialogOrRun. Both return false, so the click is not consumed.
 */
package app.note.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.evlato.note.ui.base.BaseUI;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.recent.RecentUI;

import kotlin.jvm.internal.Intrinsics;
import print.ExportAction;
import app.pro.ProManager;

public final class ToolbarMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;
    /**
     * Must be a MainUI for variant 0 and a PreviewUI for any other variant; a mismatch throws a
     * ClassCastException on click.
     */
    public final BaseUI ui;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 0:
                // The MainUI serves as the Context both for starting the activity and for building
                // the explicit Intent.
                Context this$0 = (MainUI) this.ui;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                this$0.startActivity(new Intent(this$0, RecentUI.class));
                return false;
            default:
                PreviewUI this$02 = (PreviewUI) this.ui;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                ProManager.INSTANCE.showActivateDialogOrRun(this$02, new ExportAction(this$02));
                return false;
        }
    }

    public ToolbarMenuListener(BaseUI baseUI, int variant) {
        this.variant = variant;
        this.ui = baseUI;
    }

}
