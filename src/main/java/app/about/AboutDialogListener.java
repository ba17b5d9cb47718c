/*
 * Handles a dialog button click by opening a fixed channel link, passing the stored AboutUI to
 * ToastUtils.openUrl as the screen to open it from.
 */
package app.about;

import app.util.ToastUtils;

import com.evlato.note.ui.about.AboutUI;
import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

/** The Telegram channel dialog's link button (kind 1): opens the channel link. */
public final class AboutDialogListener implements DialogButtonListener {
    /**
     * The screen that openUrl receives on each click.
     */
    public final AboutUI aboutUI;
    public final int kind;

    public AboutDialogListener(AboutUI aboutUI, int kind) {
        this.aboutUI = aboutUI;
        this.kind = kind;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        ToastUtils.openUrl(aboutUI, "https://t.me/examplechannel");
    }
}
