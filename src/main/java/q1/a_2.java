package q1;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

/** androidx.compose.ui.text.AnnotatedString, held in b. */
public final class a_2 {
    public final AnnotatedString b;

    public a_2(AnnotatedString text) {
        this.b = text;
    }

    /** getStringAnnotations(tag, start, end). */
    public final List<AnnotatedString.Range<String>> a(String tag, int start, int end) {
        return b.getStringAnnotations(tag, start, end);
    }

    /** AnnotatedString.Builder; the real builder is a, so a.append(text) appends to it. */
    public static final class a_3 {
        public final AnnotatedString.Builder a = new AnnotatedString.Builder(16);

        public final int d(n_2 style) {
            return a.pushStyle(style.a);
        }

        public final void b(int index) {
            a.pop(index);
        }

        /** pushStringAnnotation with the tag as its annotation too. */
        public final int c(String tag) {
            return a.pushStringAnnotation(tag, tag);
        }

        public final void a() {
            a.pop();
        }

        public final a_2 e() {
            return new a_2(a.toAnnotatedString());
        }
    }
}
