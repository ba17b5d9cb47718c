package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.listOf under the name the code uses. */
public final class ListBuilders {
    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
}
