package enums;

/** Helpers for enums stored as ints (1 + ordinal; 0 is null). */
public final class EnumValues {

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
