/*
 * Handles a MainUI menu click by starting one of two activities, chosen by an index fixed at
 * construction: 0 opens BackupAndRestoreUI and any other value opens RestoreUI.
 */
package app.note.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.backuprestore.RestoreUI;
import com.evlato.note.ui.main.MainUI;
import kotlin.jvm.internal.Intrinsics;

public final class BackupRestoreMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Only 0 is matched in onMenuItemClick, so every other value, negatives included, takes the
     * default branch.
     */
    public final int actionIndex;
    public final MainUI mainUi;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.actionIndex) {
            case 0: {
                Context mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                mainUI.startActivity(new Intent(mainUI, BackupAndRestoreUI.class));
                // Returning false leaves the click unconsumed, so the menu's normal item handling
                // still runs.
                return false;
            }
            default: {
                Context mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                mainUI.startActivity(new Intent(mainUI, RestoreUI.class));
                return false;
            }
        }
    }

    public BackupRestoreMenuListener(MainUI mainUI, int actionIndex) {
        this.actionIndex = actionIndex;
        this.mainUi = mainUI;
    }
}
