/*
 * Serves as the picker dialog's cancel-button handler: it reveals the container around the URL
 * field and puts focus in the URL field, so the user can type an address that is not in the list.
 */
package app.webdav;

import android.widget.EditText;
import android.widget.FrameLayout;

import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

import views.ViewHelper;

public final class ManualUrlEntryListener implements DialogButtonListener {
    public void onButtonClick(BaseDialog baseDialog) {
        ViewHelper.show(urlLayout);
        ViewHelper.focus(urlInput);
    }

    public final FrameLayout urlLayout;
    public final EditText urlInput;

    public ManualUrlEntryListener(FrameLayout urlLayout, EditText urlInput) {
        this.urlLayout = urlLayout;
        this.urlInput = urlInput;
    }


}
