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

    /** The name of an int-coded enum value, as a data class's toString writes it. */
    public static String d(int value) {
        return value == 0 ? "null" : String.valueOf(value);
    }
}
