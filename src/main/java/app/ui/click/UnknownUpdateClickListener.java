/*
 * Shows a single-button MessageDialog saying that updates can't be checked for this build.
 */
package app.ui.click;

import android.view.View;

import com.evlato.note.R;

import poptip.MessageDialog;

/** Tells that this build cannot check for updates. */
public final class UnknownUpdateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.title = "无法检测更新";
        messageDialog.refresh();
        messageDialog.message = "读取版本为预售版，请关注官方 QQ 频道以获取最新版本";
        messageDialog.refresh();
        // Only the confirm label is set, and no button listener is attached.
        messageDialog.confirmText = messageDialog.getString(R.string.confirm);
        messageDialog.refresh();
        messageDialog.show();
    }
}
