/*
 * Copies text as a plain-text clip labelled with the app's package name, replacing what the
 * clipboard held; it uses the application context, so callers need no activity.
 */
package common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evlato.note.App;

/** Puts plain text on the clipboard. */
public final class ClipboardHelper {

    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) App.AppAccess.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(App.AppAccess.getContext().getPackageName(), text));
    }
}
