package fb;

import java.util.List;

/** kotlin.collections.ArraysKt: w is asList. */
public final class i_2 {
    public static <T> List<T> w(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
