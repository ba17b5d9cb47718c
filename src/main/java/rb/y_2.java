package rb;

/** kotlin.jvm.internal.TypeIntrinsics; b is asMutableList. */
public final class y_2 {

    public static java.util.List b(Object list) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
    }
}
