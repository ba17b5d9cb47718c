package util;

import android.view.View;

/** The view helpers under this name; each hands on to views.ViewHelper. */
public final class ViewUtils {
    public static void show(View view) {
        views.ViewHelper.show(view);
    }

    public static void hide(View view) {
        views.ViewHelper.hide(view);
    }
}
