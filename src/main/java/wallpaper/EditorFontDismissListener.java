package wallpaper;

import com.kongzue.dialogx.interfaces.BaseDialog;

import poptip.MessageDialog;

public final class EditorFontDismissListener implements com.kongzue.dialogx.interfaces.j_2 {
    public EditorFontDismissListener() {
    }

    @Override
    public final void a(BaseDialog baseDialog) {
        // Throws ClassCastException if given anything other than a MessageDialog.
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
