package span;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/** A text colour given as a "#rrggbb" string. */
public final class HexColorSpan extends ForegroundColorSpan {
    public HexColorSpan(String color) {
        super(Color.parseColor(color));
    }
}
