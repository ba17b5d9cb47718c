package app.ui.click;

import androidx.lifecycle.MutableLiveData;

import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;
import com.evlato.note.App;

import app.backuprestore.BackupResultCoroutine;
import app.util.AppSettings;
import app.util.ToastUtils;

import poptip.MessageDialog;

import coroutine.CoroutineHelper;

/** Dialog button actions picked by kind: revoking consent, starting a backup, revoking Pro. */
public final class DialogActionListener implements DialogButtonListener {
    /**
     * Kind 0 revokes consent and kind 1 starts a backup. Every other value revokes Pro. Each case
     * needs baseDialog to be a MessageDialog, or the cast fails.
     */
    public final int kind;

    public DialogActionListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        int i = this.kind;
        if (i == 0) {
            MessageDialog messageDialog = (MessageDialog) baseDialog;
            // The consent flag is written before relaunchApp runs.
            App.AppAccess.getMmkv().encode("app_agree", false);
            com.blankj.utilcode.util.AppUtils.relaunchApp();
        } else if (i == 1) {
            MessageDialog messageDialog2 = (MessageDialog) baseDialog;
            // The backup coroutine is launched with a null argument. This listener does nothing
            // more.
            CoroutineHelper.launchMain(new BackupResultCoroutine(null));
        } else {
            MessageDialog messageDialog3 = (MessageDialog) baseDialog;
            MutableLiveData<Integer> nightModeData = AppSettings.nightModeData;
            // Pro is turned off both in storage and in proData.
            App.AppAccess.getMmkv().i("pro", false);
            AppSettings.proData.postValue(Boolean.FALSE);
            // MathJax and Mermaid are turned off in storage and in the viewer. Both run before
            // handlePreloadMarkdown, so it sees them off.
            App.AppAccess.getMmkv().encode("mathjax", false);
            App.AppAccess.getMmkv().encode("mermaid", false);
            App.AppAccess.getEasyMarkViewer().setUseMathJax(false);
            App.AppAccess.getEasyMarkViewer().setUseMermaid(false);
            App.AppAccess.getEasyMarkViewer().handlePreloadMarkdown();
            ToastUtils.show("取消 Pro 授权成功");
        }
    }
}
