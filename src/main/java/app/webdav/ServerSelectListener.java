/*
 * Puts the preset address for the tapped picker row into the URL field. It then shows the URL
 * container and moves focus to the username field, because the address is already filled in.
 */
package app.webdav;

import android.widget.EditText;
import android.widget.FrameLayout;

import poptip.OptionClickListener;

import poptip.OptionsDialog;

import views.ViewHelper;

public final class ServerSelectListener implements OptionClickListener {
    public boolean onOptionClick(CharSequence charSequence, OptionsDialog optionsDialog, int position) {
        String url = null;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    url = "https://aki.teracloud.jp/dav/";
                }
            } else {
                url = "https://webdav.yandex.com/";
            }
        } else {
            url = "https://dav.jianguoyun.com/dav/";
        }
        // For a position beyond 2 the URL stays null, so the field keeps whatever text it had, but
        // the container is still shown and the username field still gets focus.
        if (url != null) {
            urlInput.setText(url);
        }

        ViewHelper.show(urlLayout);
        ViewHelper.focus(usernameInput);
        // Returns false on every path, whichever row was tapped.
        return false;
    }

    public final EditText urlInput;
    public final FrameLayout urlLayout;
    public final EditText usernameInput;

    public ServerSelectListener(EditText urlInput, FrameLayout urlLayout, EditText usernameInput) {
        this.urlInput = urlInput;
        this.urlLayout = urlLayout;
        this.usernameInput = usernameInput;
    }
}
