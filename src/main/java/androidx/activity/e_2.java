package androidx.activity;

/** Hash helpers merged into one class. */
public final class e_2 {

    /** A data class's hash step for a String field: (hash + the field's hash) * factor. */
    public static int d(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** A data class's toString end: appends value and end, then builds the string. */
    public static String e(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
