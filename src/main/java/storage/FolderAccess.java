package storage;

import androidx.documentfile.provider.DocumentFile;

/** folder.FolderAccess under the name the backup files import. */
public final class FolderAccess {

    public static boolean hasFolder() {
        return folder.FolderAccess.hasFolder();
    }

    public static DocumentFile getFolder() {
        return folder.FolderAccess.getFolder();
    }
}
