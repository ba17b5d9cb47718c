package y2;

import android.net.Uri;

/** storage.UriUtils under its R8 name; f is getFolderPath. */
public final class d_2 {

    public static String f(Uri uri) {
        return storage.UriUtils.getFolderPath(uri);
    }
}
