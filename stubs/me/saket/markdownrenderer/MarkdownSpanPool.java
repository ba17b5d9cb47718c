// Stand-in for me.saket.markdownrenderer's MarkdownSpanPool (not served): it makes the hint spans; the
// stand-in keeps no pool and makes new ones each pass.
package me.saket.markdownrenderer;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;

public final class MarkdownSpanPool {

    public Object bold() {
        return new StyleSpan(Typeface.BOLD);
    }

    public Object italic() {
        return new StyleSpan(Typeface.ITALIC);
    }

    public Object color(int color) {
        return new ForegroundColorSpan(color);
    }

    public Object underline() {
        return new UnderlineSpan();
    }

    public Object quoteRule(int color, int width) {
        return new QuoteSpan(color, width, width);
    }

    /** A code background: not a BackgroundColorSpan, so the editor's search highlights leave it. */
    public Object code(int color) {
        return new CodeSpan(color);
    }

    public static final class CodeSpan extends CharacterStyle implements UpdateAppearance {
        public final int color;

        public CodeSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.bgColor = color;
        }
    }
}
