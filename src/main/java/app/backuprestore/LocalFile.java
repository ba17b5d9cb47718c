package app.backuprestore;

import archive.ZipArchive;

import java.io.File;

/**
 * Zip archive opened from a path string instead of a File.
 */
public final class LocalFile extends ZipArchive
{
    public LocalFile(String path)
    {
        super(new File(path));
    }
}
