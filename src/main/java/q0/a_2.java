package q0;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment. */
public final class a_2 {

    /** Alignment.Companion: c Top, d CenterVertically, e Start, f CenterHorizontally. */
    public static final class a_3 {
        public static final b.b_2 c = new b.b_2(Alignment.Companion.getTop());
        public static final b.b_2 d = new b.b_2(Alignment.Companion.getCenterVertically());
        public static final b.a_2 e = new b.a_2(Alignment.Companion.getStart());
        public static final b.a_2 f = new b.a_2(Alignment.Companion.getCenterHorizontally());
    }
}
