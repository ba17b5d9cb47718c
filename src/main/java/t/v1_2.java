package t;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** androidx.compose.foundation.ScrollState, held in a; f is its Saver (the scroll position). */
public final class v1_2 {
    public static final Saver<v1_2, Integer> f = SaverKt.Saver((scope, state) -> state.a.getValue(), value -> new v1_2(new ScrollState(value)));

    public final ScrollState a;

    public v1_2(ScrollState state) {
        this.a = state;
    }
}
