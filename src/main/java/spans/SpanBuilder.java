package spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;

/**
 * Builds styled text: appendText adds text and runs its block, in which applySpan styles the text
 * just added (when given the builder) or adds the given text with the span.
 */
public final class SpanBuilder {
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public final Spanned original;
    public int lastStart;

    public SpanBuilder(CharSequence source, Object unused) {
        this.original = source instanceof Spanned ? (Spanned) source : null;
    }

    public static void appendText(SpanBuilder sb, CharSequence text, Function1 block) {
        sb.lastStart = sb.builder.length();
        sb.builder.append(text);
        block.invoke(sb);
    }

    public static void applySpan(SpanBuilder sb, Object text, Object span) {
        int start = sb.lastStart;
        if (text != sb) {
            start = sb.builder.length();
            sb.builder.append((CharSequence) text);
        }
        sb.builder.setSpan(span, start, sb.builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
