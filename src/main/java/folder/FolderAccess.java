package folder;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.evlato.note.App;

import storage.StorageCheck;

/**
 * The local backup folder the user picked with the system folder picker (stored by
 * SaltNoteFolderSetter under salt_note_folder_uri).
 */
public final class FolderAccess {

    /** True while a folder is stored and its persisted read and write grant still holds. */
    public static boolean isGranted() {
        return StorageCheck.isLocalAvailable();
    }

    /** The app's folder inside the picked one, created when missing; null without a granted folder. */
    public static DocumentFile getFolder() {
        return app.storage.BackupFolderKt.rootFolder();
    }

    /** The picked tree itself; null when none is stored. */
    public static DocumentFile getTree() {
        String uri = App.AppAccess.getMmkv().decodeString("salt_note_folder_uri");
        return uri == null || uri.isEmpty() ? null : DocumentFile.fromTreeUri(App.AppAccess.getContext(), Uri.parse(uri));
    }
}
