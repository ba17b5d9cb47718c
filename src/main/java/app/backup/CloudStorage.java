package app.backup;

/** Whether the WebDAV backup is usable: every WebDAV field is filled in (WebDavBackupCloud.isConfigEmpty is true then). */
public final class CloudStorage {
    public static boolean isAvailable() {
        return app.backuprestore.WebDavBackupCloud.isConfigEmpty();
    }
}
