package app.backuprestore;

import android.net.Uri;

import net.lingala.zip4j.ZipFile;

import java.io.File;

/**
 * Zip archive opened from a path string instead of a File.
 */
public final class LocalFile extends ZipFile
{
    public LocalFile(String path)
    {
        super(new File(path));
    }

    /** The archive's Uri, for reading it back through a ContentResolver. */
    public Uri getUri()
    {
        return Uri.fromFile(getFile());
    }

    /** The archive's name and size, for error reports. */
    public String getInfo()
    {
        return getFile().getName() + ", " + getFile().length() + " bytes";
    }
}
