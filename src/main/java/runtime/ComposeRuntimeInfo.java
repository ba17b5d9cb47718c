package runtime;

/** androidx.compose.runtime.ComposerKt under another name: MARKER is the trace marker (= e0.d0_2.a_5). */
public final class ComposeRuntimeInfo {
    public static final Marker MARKER = new Marker();

    public static final class Marker {
    }
}
