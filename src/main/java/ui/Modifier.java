package ui;

/** androidx.compose.ui.Modifier under another name; q0.h_2 holds the real one. */
public abstract class Modifier {

    /** Modifier.Companion, the empty modifier. */
    public static final class Companion {
        public static final q0.h_2 INSTANCE = q0.h_2.a_2.a;
    }
}
