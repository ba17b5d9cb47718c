package zb;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses: z = toIntOrNull. */
public final class l_2 {
    public static Integer z(String s) { return StringsKt.toIntOrNull(s); }
}
