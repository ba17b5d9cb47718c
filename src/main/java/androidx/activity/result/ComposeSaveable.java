package androidx.activity.result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable with the composer passed by hand, as k_2.T calls it (Kotlin can't call it so). */
public final class ComposeSaveable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object T(Object[] inputs, Saver saver, Function0 init, Composer composer) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, (Function0<Object>) init, composer, 8, 4);
    }
}
