package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy with Arrangement.Top. */
public final class k_2 {
    public static j1.u_2 a(q0.b.a_2 horizontalAlignment, Composer composer) {
        return new j1.u_2(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment.a, composer, 0));
    }
}
