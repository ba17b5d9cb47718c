package textutil;

/** String joining for the editor's menu labels. */
public final class PathUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
