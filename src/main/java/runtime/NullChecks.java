package runtime;

/** kotlin.jvm.internal.Intrinsics under the name the export classes call. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        rb.j_2.e(value, name);
    }
}
