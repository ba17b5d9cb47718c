/*
 * Runs one of two dialog actions by kind. Kind 1 opens a web page through ToastUtils and stops;
 * every other kind clears the stored WebDAV settings and leaves the screen.
 */
package dialog;

import android.app.Activity;

import app.backuprestore.WebDAVCloud;
import app.channel.EventChannels;
import app.util.ToastUtils;

import com.evlato.note.App;
import com.kongzue.dialogx.interfaces.BaseDialog;
import poptip.DialogButtonListener;

/** Dialog buttons by kind: 1 opens the QQ channel link (About), 3 logs out of WebDAV (My WebDAV). */
public final class KindDialogClickListener implements DialogButtonListener {
    public final Activity owner;
    public final int kind;

    public KindDialogClickListener(Activity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        if (this.kind == 1) {
            ToastUtils.openUrl(owner, "https://docs.example/salt-note/qq-channel");
            return;
        }
        // The stored address, user name and password are emptied first. The live WebDAV client is
        // then set to the same values, a logout tag goes out on the event channel, and the screen
        // finishes.
        App.AppAccess.getMmkv().encode("webdav_url", "");
        App.AppAccess.getMmkv().encode("webdav_username", "");
        App.AppAccess.getMmkv().encode("webdav_password", "");
        WebDAVCloud.Companion.configure(App.AppAccess.getWebDAVCloud(), "", "", "");
        EventChannels.sendTag("webdav_logout");
        owner.finish();
    }
}
