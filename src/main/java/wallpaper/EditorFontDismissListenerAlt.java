package wallpaper;

import com.kongzue.dialogx.interfaces.BaseDialog;

import poptip.MessageDialog;

public final class EditorFontDismissListenerAlt implements poptip.DialogButtonListener {
    public EditorFontDismissListenerAlt() {
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        // Any dialog other than a MessageDialog fails this cast with ClassCastException.
        MessageDialog messageDialog = (MessageDialog) baseDialog;
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
