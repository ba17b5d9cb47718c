package app.ui.click;

import android.view.View;

import com.evlato.note.R;

import poptip.n_2;

/** Tells that this build cannot check for updates. */
public final class UnknownUpdateClickListener implements View.OnClickListener {
    /**
     * This is a message only. G gets the confirm text but no listener, unlike the other dialogs,
     * and no owner screen is needed.
     */
    @Override
    public final void onClick(View view) {
        n_2 messageDialog = new n_2();
        messageDialog.E = "无法检测更新";
        messageDialog.J();
        messageDialog.F = "读取版本为预售版，请关注官方 QQ 频道以获取最新版本";
        messageDialog.J();
        messageDialog.G = messageDialog.p(R.string.confirm);
        messageDialog.J();
        messageDialog.P();
    }
}
