package mc;

import java.io.File;

/** net.lingala.zip4j.ZipFile: b is extractAll. */
public final class a_2 extends net.lingala.zip4j.ZipFile {

    public a_2(File zipFile) {
        super(zipFile);
    }

    public void b(String destinationPath) throws net.lingala.zip4j.exception.ZipException {
        extractAll(destinationPath);
    }

}
