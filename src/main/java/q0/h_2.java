package q0;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier, held in a. */
public class h_2 extends ui.Modifier {
    public final Modifier a;

    public h_2(Modifier modifier) {
        this.a = modifier;
    }

    /** Modifier.Companion, the empty modifier. */
    public static final class a_2 extends h_2 {
        public static final a_2 a = new a_2();

        private a_2() {
            super(Modifier.Companion);
        }
    }
}
