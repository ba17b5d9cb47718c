package ac;

import java.io.File;

/** File helpers FontFileWriter uses: j deletes a path, f.g joins path parts under a folder. */
public final class c0_2 {
    public static boolean j(String path) {
        return new File(path).delete();
    }

    public static final class f {
        /** The file at dir/parts..., its parent folders made. */
        public static File g(File dir, String... parts) {
            File file = dir;
            for (String part : parts) {
                file = new File(file, part);
            }
            file.getParentFile().mkdirs();
            return file;
        }
    }
}
