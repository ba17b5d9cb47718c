package app.runtime;

/** kotlin.jvm.internal.Intrinsics under the names the click listeners call. */
public final class Checks {
    public static void requireParameter(Object value, String name) {
        rb.j_2.e(value, name);
    }

    public static void requireValue(Object value, String name) {
        rb.j_2.d(value, name);
    }

    public static void throwUninitialized(String name) {
        rb.j_2.k(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return rb.j_2.a(a, b);
    }
}
