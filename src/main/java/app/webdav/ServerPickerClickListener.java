/*
 * On click, builds and shows an options dialog that lists three preset servers. ServerIconProvider
 * supplies each row's icon, and a tapped row goes to ServerSelectListener, which fills in the URL.
 * The cancel button runs ManualUrlEntryListener instead, so the user can type the URL by hand. The
 * three views held here are only passed on to those listeners.
 */
package app.webdav;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evlato.note.R;

import poptip.OptionsDialog;

public final class ServerPickerClickListener implements View.OnClickListener {
    public void onClick(View view) {
        // 弹出常用 WebDAV 服务列表供选择
        OptionsDialog optionsDialog = new OptionsDialog();
        optionsDialog.title = optionsDialog.getString(R.string.webdav_url);
        optionsDialog.refreshUI();
        // The order of these labels must match the position checks in ServerIconProvider and
        // ServerSelectListener, where the first label is position 0.
        optionsDialog.setMenuList(new String[]{"\u575a\u679c\u4e91", "Yandex", "TeraCloud"});
        optionsDialog.iconAdapter = new ServerIconProvider();
        optionsDialog.itemClickListener = new ServerSelectListener(urlInput, urlLayout, usernameInput);
        ManualUrlEntryListener manualInputListener = new ManualUrlEntryListener(urlLayout, urlInput);
        optionsDialog.cancelButtonText = "\u6ca1\u627e\u5230\uff1f\u81ea\u884c\u8f93\u5165\ud83d\udc48";
        optionsDialog.cancelButtonClickListener = manualInputListener;
        optionsDialog.refreshUI();
        optionsDialog.show();
    }

    public final EditText urlInput;
    public final FrameLayout urlLayout;
    public final EditText usernameInput;

    public ServerPickerClickListener(EditText urlInput, FrameLayout urlLayout, EditText usernameInput) {
        this.urlInput = urlInput;
        this.urlLayout = urlLayout;
        this.usernameInput = usernameInput;
    }
}
