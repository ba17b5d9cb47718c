package wallpaper;

import com.kongzue.dialogx.interfaces.BaseDialog;

/** The restart prompt's confirm button: relaunches the app. */
public final class RelaunchAppListener implements poptip.DialogButtonListener {
    public RelaunchAppListener() {
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
