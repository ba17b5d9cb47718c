package q0;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.BiasAlignment. */
public final class b {

    /** BiasAlignment.Horizontal, held in a. */
    public static final class a_2 {
        public final Alignment.Horizontal a;

        public a_2(Alignment.Horizontal alignment) {
            this.a = alignment;
        }
    }

    /** BiasAlignment.Vertical, held in a. */
    public static final class b_2 {
        public final Alignment.Vertical a;

        public b_2(Alignment.Vertical alignment) {
            this.a = alignment;
        }
    }
}
