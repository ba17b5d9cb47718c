package spans;

import android.text.style.RelativeSizeSpan;

/** A project name's larger size. */
public final class TitleFormatSpan extends RelativeSizeSpan {
    public TitleFormatSpan(Object unused, SpanBuilder sb) {
        super(1.15f);
    }
}
