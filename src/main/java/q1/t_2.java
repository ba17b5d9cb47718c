package q1;

/** androidx.compose.ui.text.TextStyle, held in a. */
public final class t_2 {
    public final androidx.compose.ui.text.TextStyle a;

    public t_2(androidx.compose.ui.text.TextStyle style) {
        this.a = style;
    }
}
