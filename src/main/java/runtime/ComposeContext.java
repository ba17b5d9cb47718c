package runtime;

/** androidx.compose.runtime.Composer under another name (= e0.g_2). */
public interface ComposeContext extends e0.g_2 {
    default boolean isSkipping() { return getSkipping(); }
}
