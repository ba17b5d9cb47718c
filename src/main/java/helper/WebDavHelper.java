package helper;

import android.view.View;
import android.widget.EditText;

/** The view helpers under this name; each hands on to webdav.WebDavHelper. */
public final class WebDavHelper {
    public static void show(View view) {
        webdav.WebDavHelper.show(view);
    }

    public static void visible(View view) {
        webdav.WebDavHelper.show(view);
    }

    public static void gone(View view) {
        webdav.WebDavHelper.hide(view);
    }

    public static void focus(android.widget.TextView editText) {
        webdav.WebDavHelper.focus((EditText) editText);
    }
}
