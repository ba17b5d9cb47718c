package w;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.RowKt: a is rowMeasurePolicy. */
public final class d0_2 {
    public static j1.u_2 a(c_2$f horizontalArrangement, q0.b.b_2 verticalAlignment, Composer composer) {
        return new j1.u_2(RowKt.rowMeasurePolicy(horizontalArrangement.a, verticalAlignment.a, composer, 0));
    }
}
