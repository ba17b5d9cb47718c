package androidx.activity;

/**
 * String building helpers merged into one class.
 */
public final class f {

    public static StringBuilder b(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
