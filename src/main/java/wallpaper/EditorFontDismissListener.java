package wallpaper;

import com.kongzue.dialogx.interfaces.BaseDialog;

import poptip.MessageDialog;

public final class EditorFontDismissListener implements poptip.DialogButtonListener {
    public EditorFontDismissListener() {
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        // Throws ClassCastException if given anything other than a MessageDialog.
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
