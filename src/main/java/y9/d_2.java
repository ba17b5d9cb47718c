package y9;

import app.util.ToastUtils;

/**
 * The toast helper under its short name: e is show.
 */
public final class d_2 {

    public static void e(String message) {
        ToastUtils.show(message);
    }
}
