package core;

/** kotlin.Unit under the name the licence page uses. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
