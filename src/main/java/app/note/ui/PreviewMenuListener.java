/*
 * Holds one of two preview menu actions, chosen by variant. Variant 0 closes the Menu it holds.
 * Any other variant passes a PrintAction for the PreviewUI to ProManager.showActivateDialogOrRun.
 * Both return false.
 */
package app.note.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.evlato.note.ui.preview.PreviewUI;

import kotlin.jvm.internal.Intrinsics;
import app.print.PrintAction;
import app.pro.ProManager;

public final class PreviewMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;
    /**
     * Must be a Menu for variant 0 and a PreviewUI for any other variant; a mismatch throws a
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 0:
                Menu this_apply = (Menu) this.target;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "it");
                // Closes the menu this listener was built with, not the clicked item's own menu.
                this_apply.close();
                return false;
            default:
                PreviewUI this$02 = (PreviewUI) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                ProManager.INSTANCE.showActivateDialogOrRun(this$02, new PrintAction(this$02));
                return false;
        }
    }

    public PreviewMenuListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

}
