package fb;

import java.util.List;

/** kotlin.collections.CollectionsKt: R is firstOrNull. */
public final class n_2 {
    public static <T> T R(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
