package b2;

import androidx.compose.ui.text.style.TextDecoration;

/** androidx.compose.ui.text.style.TextDecoration, held in a: c is Underline. */
public final class e_2 {
    public static final e_2 c = new e_2(TextDecoration.Companion.getUnderline());

    public final TextDecoration a;

    public e_2(TextDecoration decoration) {
        this.a = decoration;
    }
}
