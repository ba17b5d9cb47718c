package files;

import android.net.Uri;

/** storage.UriUtils.getFolderPath under the name ActionClickListener calls. */
public final class UriUtils {

    public static String getPath(Uri uri) {
        return storage.UriUtils.getFolderPath(uri);
    }
}
