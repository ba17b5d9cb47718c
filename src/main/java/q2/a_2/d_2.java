package q2.a_2;

/** androidx.core.content.ContextCompat under its R8 name; a is getColor. */
public final class d_2 {

    public static int a(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
