package e0;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer; e0.i_2 holds the real one. */
public interface g_2 extends Composer {

    default i_2 k(int key) { return i_2.of(startRestartGroup(key)); }

    default boolean m() { return getSkipping(); }

    default void t() { skipToGroupEnd(); }

    default void e(int key) { startReplaceableGroup(key); }

    default void z() { endReplaceableGroup(); }

    default void A() { endNode(); }

    default boolean B(Object value) { return changed(value); }

    default void l() { startReusableNode(); }

    default boolean i() { return getInserting(); }

    default void r(kotlin.jvm.functions.Function0<?> factory) { createNode(factory); }

    default void w() { useNode(); }

    default void o() { disableReusing(); }

    default void g() { enableReusing(); }

    default Object f() { return rememberedValue(); }

    default void x(Object value) { updateRememberedValue(value); }

    /** Composer.Companion: a is Composer.Empty. */
    final class a_2 {
        public static final Object a = Composer.Companion.getEmpty();
    }
}
