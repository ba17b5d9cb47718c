package storage;

import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/** Paths of picked folders, for display. */
public final class UriUtils {

    /**
     * The path a picked folder's tree Uri stands for: "primary:Documents" gives
     * /storage/emulated/0/Documents, another volume /storage/&lt;volume&gt;/..., and a document id
     * without a volume its own text. Null when the Uri is no tree Uri.
     */
    public static String getFolderPath(Uri uri) {
        if (uri == null || !DocumentsContract.isTreeUri(uri)) {
            return null;
        }
        String documentId = DocumentsContract.getTreeDocumentId(uri);
        int colon = documentId.indexOf(':');
        if (colon < 0) {
            return documentId;
        }
        String volume = documentId.substring(0, colon);
        String path = documentId.substring(colon + 1);
        String root = "primary".equalsIgnoreCase(volume)
                ? Environment.getExternalStorageDirectory().getPath() : "/storage/" + volume;
        return path.isEmpty() ? root : root + "/" + path;
    }
}
