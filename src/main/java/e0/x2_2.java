package e0;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.CompositionLocal: the real local a, and b, which holds its value under the name the code casts to. */
public final class x2_2 {
    public final CompositionLocal<?> a;
    public final Function1<Object, Object> b;

    public x2_2(CompositionLocal<?> local, Function1<Object, Object> holder) {
        this.a = local;
        this.b = holder;
    }
}
