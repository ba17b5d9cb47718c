package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** androidx.compose.foundation.layout.RowScopeInstance, held in b. */
public final class g0_2 {
    public static final g0_2 a = new g0_2(RowScopeInstance.INSTANCE);

    public final RowScope b;

    public g0_2(RowScope scope) {
        this.b = scope;
    }
}
