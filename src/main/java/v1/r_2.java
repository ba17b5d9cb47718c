package v1;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;

import java.util.ArrayList;
import java.util.List;

/** androidx.compose.ui.text.font.FontFamily of the given fonts, held in a. */
public final class r_2 {
    public final androidx.compose.ui.text.font.FontFamily a;

    public r_2(List<? extends l_2> fonts) {
        List<Font> list = new ArrayList<>();
        for (l_2 font : fonts) list.add(font.a);
        this.a = FontFamilyKt.FontFamily(list);
    }
}
