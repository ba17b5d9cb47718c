package files;

import java.io.File;

/** The custom font's file helpers: delete a path, and a file under a folder with its parent folders made. */
public final class FontFileUtils {
    public static boolean delete(String path) { return new File(path).delete(); }

    /** The file at dir/parts..., its parent folders made. */
    public static File fileUnder(File dir, String... parts) {
        File file = dir;
        for (String part : parts) {
            file = new File(file, part);
        }
        file.getParentFile().mkdirs();
        return file;
    }
}
