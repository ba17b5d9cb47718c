/*
 * Handles clicks on MainUI menu items with one of three actions fixed by actionIndex. Each branch
 * checks its arguments, acts through MainUI and returns false, so the click is not consumed.
 */
package app.note.ui;

import android.view.MenuItem;

import com.evlato.note.ui.main.MainUI;
import app.util.ToastUtils;
import common.ClipboardHelper;
import coroutine.CoroutineHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * MainUI about menu. 0 opens a fixed web address, 1 copies urlData, and other values start
 * ExportArticleTask with 1 (Markdown).
 */
public final class MainAboutMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int actionIndex;
    public final MainUI mainUi;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.actionIndex) {
            case 0: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // Opens a fixed web address through ToastUtils.openUrl, with MainUI as the
                // context.
                ToastUtils.openUrl(mainUI, "https://ijiaodui.com");
                return false;
            }
            case 1: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // Copies the view model's articleContentLive value as read at click time, so later
                // changes are not reflected; then shows a fixed toast.
                ClipboardHelper.copyText((CharSequence) mainUI.getMainViewModel().articleContentLive.getValue());
                ToastUtils.show("已复制到剪贴板");
                return false;
            }
            default: {
                MainUI mainUI = this.mainUi;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");

                // Starts the suspending ExportArticleTask with 1 in a coroutine via
                // CoroutineHelper.launchMain; the click returns without waiting for it.
                CoroutineHelper.launchMain((scope, continuation) -> ExportArticleTaskKt.ExportArticleTask(mainUI, 1, continuation));
                return false;
            }
        }
    }

    public MainAboutMenuListener(MainUI mainUI, int actionIndex) {
        this.actionIndex = actionIndex;
        this.mainUi = mainUI;
    }
}
