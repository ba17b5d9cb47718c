package dialog;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.j_2;

import com.evlato.note.App;
import com.evlato.note.ui.webdav.MyWebDAVUI;

import app.backuprestore.WebDAVCloud;
import app.channel.EventChannels;

/**
 * A dialog's confirm button on the screen given as owner; kind 3 logs out of WebDAV on MyWebDAVUI.
 */
public final class KindDialogClickListener implements j_2 {

    public final Object owner;
    public final int kind;

    @Override
    public final void a(BaseDialog dialog) {
        switch (this.kind) {
            case 3: {
                MyWebDAVUI ui = (MyWebDAVUI) this.owner;
                // The account is cleared and the client loses its credentials before the screen
                // closes.
                App.AppAccess.getMmkv().putString("webdav_url", "");
                App.AppAccess.getMmkv().putString("webdav_username", "");
                App.AppAccess.getMmkv().putString("webdav_password", "");
                WebDAVCloud.Companion.configure(App.AppAccess.getWebDAVCloud(), "", "", "");
                EventChannels.sendTag("webdav_logout");
                ui.finish();
                return;
            }
            default:
                return;
        }
    }

    public KindDialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
