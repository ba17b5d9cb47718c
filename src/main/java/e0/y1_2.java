package e0;

import androidx.compose.runtime.ScopeUpdateScope;

/** androidx.compose.runtime.RecomposeScopeImpl as returned by endRestartGroup. */
public final class y1_2 {
    public final ScopeUpdateScope a;

    public y1_2(ScopeUpdateScope scope) {
        this.a = scope;
    }

    public final void updateScope(Object block) {
        a.updateScope(i_2.scope(block));
    }
}
