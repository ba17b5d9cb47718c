package v1;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight, held in a: m is Normal, o Bold, p Medium. */
public final class w_2 {
    public static final w_2 m = new w_2(FontWeight.Companion.getNormal());
    public static final w_2 o = new w_2(FontWeight.Companion.getBold());
    public static final w_2 p = new w_2(FontWeight.Companion.getMedium());

    public final FontWeight a;

    public w_2(FontWeight weight) {
        this.a = weight;
    }
}
