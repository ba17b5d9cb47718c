package runtime;

/** kotlin.jvm.internal.Intrinsics under the names the app's listeners call. */
public final class Checks {
    public static void checkParam(Object value, String name) {
        rb.j_2.e(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        rb.j_2.e(value, name);
    }

    public static void checkValue(Object value, String name) {
        rb.j_2.d(value, name);
    }

    public static void throwUninitialized(String name) {
        rb.j_2.k(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return rb.j_2.a(a, b);
    }
}
