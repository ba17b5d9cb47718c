package androidx.activity.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import e0.i_2;

/** Static helpers. Compose: s is composableLambda (tracked), t is composableLambdaInstance. */
public final class k_2 {
    @SuppressWarnings("unchecked")
    public static <T> T s(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, i_2.block(block));
    }

    @SuppressWarnings("unchecked")
    public static <T> T t(Object block, int key, boolean tracked) {
        return (T) ComposableLambdaKt.composableLambdaInstance(key, tracked, i_2.block(block));
    }
}
