package util;

import android.view.View;

/** The view helpers under this name; each hands on to webdav.WebDavHelper. */
public final class ViewUtils {
    public static void show(View view) {
        webdav.WebDavHelper.show(view);
    }

    public static void hide(View view) {
        webdav.WebDavHelper.hide(view);
    }
}
