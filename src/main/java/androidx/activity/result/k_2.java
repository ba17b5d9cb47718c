package androidx.activity.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

import e0.i_2;

/** Static helpers. Compose: s is composableLambda (tracked), t composableLambdaInstance, T rememberSaveable. */
public final class k_2 {
    @SuppressWarnings("unchecked")
    public static <T> T s(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, i_2.block(block));
    }

    @SuppressWarnings("unchecked")
    public static <T> T t(Object block, int key, boolean tracked) {
        return (T) ComposableLambdaKt.composableLambdaInstance(key, tracked, i_2.block(block));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object T(Object[] inputs, Saver saver, Function0 init, Composer composer) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, (Function0<Object>) init, composer, 8, 4);
    }
}
