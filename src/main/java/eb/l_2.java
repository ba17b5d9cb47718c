package eb;

/** kotlin.Unit: a is its only value. */
public final class l_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

}
