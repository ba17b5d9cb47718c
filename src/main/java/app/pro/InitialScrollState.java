package app.pro;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

/** The remembered scroll state's first value: a ScrollState at the given position. */
public final class InitialScrollState implements Function0<ScrollState> {
    public final int a;

    public InitialScrollState(int initial) {
        this.a = initial;
    }

    @Override
    public final ScrollState invoke() {
        return new ScrollState(a);
    }
}
