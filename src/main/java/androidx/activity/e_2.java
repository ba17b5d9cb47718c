package androidx.activity;

/** Hash helpers merged into one class. */
public final class e_2 {

    /** A data class's hash step for a String field: (hash + the field's hash) * factor. */
    public static int d(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
