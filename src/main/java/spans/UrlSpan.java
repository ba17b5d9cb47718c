package spans;

import android.text.style.URLSpan;

/** A link to the url. */
public final class UrlSpan extends URLSpan {
    public UrlSpan(String url, Object unused, SpanBuilder sb) {
        super(url);
    }
}
