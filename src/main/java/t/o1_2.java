package t;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/** rememberScrollState's initial state: a ScrollState at the given position. */
public final class o1_2 implements Function0<v1_2> {
    public final int a;

    public o1_2(int initial) {
        this.a = initial;
    }

    @Override
    public final v1_2 invoke() {
        return new v1_2(new ScrollState(a));
    }
}
