/*
 * Runs when the user agrees in the privacy dialog. It stores the agreement under "app_agree" in
 * MMKV, then starts Bugly crash reporting, then shows a fixed toast.
 */
package app.note.ui;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.App;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.ToastUtils;

public final class PrivacyAgreeDialogListener implements poptip.DialogButtonListener {

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        App.AppAccess appAccess = App.companion;
        // The agreement is stored before crash reporting is started.
        App.AppAccess.getMmkv().encode("app_agree", true);
        CrashReport.initCrashReport(App.AppAccess.getContext(), "YOUR_BUGLY_APP_ID", false);
        ToastUtils.show("已同意软件使用条例和隐私政策");
    }
}
