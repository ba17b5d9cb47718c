package v1;

/** androidx.compose.ui.text.font.Font, held in a. */
public class l_2 {
    public final androidx.compose.ui.text.font.Font a;

    public l_2(androidx.compose.ui.text.font.Font font) {
        this.a = font;
    }
}
