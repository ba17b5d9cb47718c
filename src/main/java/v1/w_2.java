package v1;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight, held in a: o is Bold. */
public final class w_2 {
    public static final w_2 o = new w_2(FontWeight.Companion.getBold());

    public final FontWeight a;

    public w_2(FontWeight weight) {
        this.a = weight;
    }
}
