package poptip;

import com.kongzue.dialogx.dialogs.PopTip;

/**
 * A short notice in a DialogX pop tip over the current screen.
 */
public final class NoticeTip {

    public static void show(String message) {
        PopTip.show(message);
    }
}
