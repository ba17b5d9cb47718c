package paths;

/** Joins two strings, as the licence page writes a separator before each name. */
public final class PathUtils {
    public static String join(String first, String second) { return first + second; }
}
