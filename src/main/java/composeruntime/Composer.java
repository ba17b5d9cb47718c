package composeruntime;

/** androidx.compose.runtime.Composer under another name (= e0.g_2). */
public interface Composer extends e0.g_2 {
}
