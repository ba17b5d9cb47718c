package files;

/** Deletes the custom font file at the given path. */
public final class FontFileUtils {
    public static boolean delete(String path) { return ac.c0_2.j(path); }
}
