package a5;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

/** androidx.compose.ui.layout.LayoutKt: f is materializerOf. */
public final class f {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static l0.a_2 f(q0.h_2 modifier) {
        return new l0.a_2((Function3) LayoutKt.materializerOf(modifier.a));
    }
}
