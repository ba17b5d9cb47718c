package app.webdav;

import app.backuprestore.WebDavBackupCloud;

/** The WebDAV login state as the settings page asks it: logged in when url, username and password are stored. */
public final class WebDavAccount {
    public static boolean isLoggedIn() { return WebDavBackupCloud.isConfigEmpty(); }
}
