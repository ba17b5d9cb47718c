package app.webdav;

import android.widget.EditText;
import android.widget.FrameLayout;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.j_2;

import views.ViewHelper;

public final class UrlHintDismissListener implements j_2 {
    /**
     * This is used as the picker's cancel action. It reveals the URL field and focuses it without
     * filling in any address.
     */
    public void a(BaseDialog baseDialog) {
        FrameLayout flURL = this.urlLayout;
        EditText etURL = this.urlInput;
        ViewHelper.show(flURL);
        ViewHelper.focus(etURL);
    }

    public final FrameLayout urlLayout;
    public final EditText urlInput;

    public UrlHintDismissListener(FrameLayout urlLayout, EditText urlInput) {
        this.urlLayout = urlLayout;
        this.urlInput = urlInput;
    }


}
