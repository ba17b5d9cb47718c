package archive;

import java.io.File;

/** net.lingala.zip4j.ZipFile under the name the code uses. */
public class ZipArchive extends net.lingala.zip4j.ZipFile {

    public ZipArchive(File zipFile) {
        super(zipFile);
    }

}
