package spans;

import android.text.style.ForegroundColorSpan;

/** A text colour. */
public final class TextColorSpan extends ForegroundColorSpan {
    public TextColorSpan(int color, Object unused, SpanBuilder sb) {
        super(color);
    }
}
