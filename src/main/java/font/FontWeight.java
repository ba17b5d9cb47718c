package font;

/** androidx.compose.ui.text.font.FontWeight under another name (= v1.w_2): STRONG is Bold. */
public final class FontWeight {
    public static final v1.w_2 STRONG = v1.w_2.o;
}
