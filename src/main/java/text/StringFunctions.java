package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.split(vararg delimiters). */
public final class StringFunctions {
    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
