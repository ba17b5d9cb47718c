package unit;

/** kotlin.Unit: INSTANCE is its only value. */
public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

}
