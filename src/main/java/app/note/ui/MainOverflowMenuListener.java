/*
 * Handles MainUI overflow-menu clicks with one of three actions chosen by actionIndex: export to
 * PDF, copy text from the view model, or start ExportArticleTask in a coroutine. Every branch
 * checks its arguments, works through MainUI and returns false, so the click is not consumed.
 */
package app.note.ui;

import android.view.MenuItem;

import com.evlato.note.ui.main.MainUI;
import app.util.ToastUtils;
import common.ClipboardHelper;
import coroutine.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * MainUI overflow menu. 0 exports as PDF, 1 copies textData, and other values start
 * ExportArticleTask with 0 (text).
 */
public final class MainOverflowMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Set once in the constructor, so a given listener always runs the same action.
     */
    public final int actionIndex;
    public final MainUI mainUi;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Only 0 and 1 are matched; every other index, negatives included, runs the export-task
        // branch.
        switch (actionIndex) {
            case 0: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                mainUI.exportPdf();
                return false;
            }
            case 1: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // Copies the articleTitleLive value as read at click time, then shows a fixed
                // toast.
                ClipboardHelper.copyText((CharSequence) mainUI.getMainViewModel().articleTitleLive.getValue());
                ToastUtils.show("已复制到剪贴板");
                return false;
            }
            default: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // Same task as MainAboutMenuListener's default, but given 0 instead of 1.
                CoroutineHelper.launchMain((scope, continuation) -> ExportArticleTaskKt.ExportArticleTask(mainUI, 0, continuation));
                return false;
            }
        }
    }

    public MainOverflowMenuListener(MainUI mainUI, int actionIndex) {
        this.actionIndex = actionIndex;
        this.mainUi = mainUI;
    }
}
