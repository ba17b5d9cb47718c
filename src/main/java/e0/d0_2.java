package e0;

/** androidx.compose.runtime.ComposerKt: a_5 is the trace marker the composables read. */
public final class d0_2 {
    public static final d0_2$b a_5 = new d0_2$b();
}
