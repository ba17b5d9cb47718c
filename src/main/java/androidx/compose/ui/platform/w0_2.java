package androidx.compose.ui.platform;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import e0.x2_2;

/** The CompositionLocals of CompositionLocalsKt: e_4 LocalDensity, k_3 LocalLayoutDirection, o_2 LocalViewConfiguration. */
public final class w0_2 {
    public static final x2_2 e_4 = new x2_2(CompositionLocalsKt.getLocalDensity(), value -> new e2.b((Density) value));
    public static final x2_2 k_3 = new x2_2(CompositionLocalsKt.getLocalLayoutDirection(), value -> new e2.i_2((LayoutDirection) value));
    public static final x2_2 o_2 = new x2_2(CompositionLocalsKt.getLocalViewConfiguration(), value -> new g2_2((ViewConfiguration) value));
}
