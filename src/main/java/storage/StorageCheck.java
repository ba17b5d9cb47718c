package storage;

import android.content.UriPermission;
import android.net.Uri;

import com.evlato.note.App;

public final class StorageCheck {

    /**
     * True when a local backup folder was picked and the persisted read and write grant on that
     * folder still holds.
     */
    public static boolean isLocalAvailable() {
        String folderUri = App.AppAccess.getMmkv().decodeString("salt_note_folder_uri");
        if (folderUri == null || folderUri.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(folderUri);
        for (UriPermission permission : App.AppAccess.getContext().getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(uri) && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }

}
