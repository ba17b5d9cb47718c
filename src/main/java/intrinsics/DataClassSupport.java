package intrinsics;

/** The hashing and checks a data class's generated code makes. */
public final class DataClassSupport {

    public static int addLongHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** An int-coded enum is null when 0. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
