package text;

/** androidx.compose.ui.text.AnnotatedString under another name, held in a. */
public final class AnnotatedString {
    public final androidx.compose.ui.text.AnnotatedString a;

    public AnnotatedString(androidx.compose.ui.text.AnnotatedString text) {
        this.a = text;
    }

    /** AnnotatedString.Builder; the real builder is text, so text.append appends to it. */
    public static final class Builder {
        public final androidx.compose.ui.text.AnnotatedString.Builder text = new androidx.compose.ui.text.AnnotatedString.Builder(16);

        public final int pushStyle(SpanStyle style) {
            return text.pushStyle(style.a);
        }

        public final void pop(int index) {
            text.pop(index);
        }

        public final AnnotatedString toAnnotatedString() {
            return new AnnotatedString(text.toAnnotatedString());
        }
    }
}
