package ca;

import android.content.Context;

/** coil.Coil; i is imageLoader. */
public final class a_2 {

    public static z4.f i(Context context) {
        return new z4.f(coil.Coil.imageLoader(context));
    }
}
