package w;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement: a is Arrangement.Start. */
public final class c_2 {
    public static final c_2$f a = new c_2$f(Arrangement.INSTANCE.getStart());
}
