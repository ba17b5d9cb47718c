package spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** A project name's bold style. */
public final class TitleStyleSpan extends StyleSpan {
    public TitleStyleSpan(Object unused, SpanBuilder sb) {
        super(Typeface.BOLD);
    }
}
