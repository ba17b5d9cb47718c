package androidx.activity;

/** String-concatenation outlines merged into one class. */
public final class q_2 {

    /** first + middle + last; a null middle is written as "null". */
    public static String c(String first, Object middle, String last) {
        return first + middle + last;
    }
}
