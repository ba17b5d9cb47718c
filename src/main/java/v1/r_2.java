package v1;

/** androidx.compose.ui.text.font.FontFamily, held in a. */
public final class r_2 {
    public final androidx.compose.ui.text.font.FontFamily a;

    public r_2(androidx.compose.ui.text.font.FontFamily family) {
        this.a = family;
    }
}
