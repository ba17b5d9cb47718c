package t;

import androidx.compose.foundation.gestures.FlingBehavior;

/** The scroll modifier's arguments: state a, fling behaviour b, enabled c, reverse scrolling d. */
public final class u1_2 {
    public final v1_2 a;
    public final FlingBehavior b;
    public final boolean c;
    public final boolean d;

    public u1_2(v1_2 state, FlingBehavior flingBehavior, boolean enabled, boolean reverseScrolling) {
        this.a = state;
        this.b = flingBehavior;
        this.c = enabled;
        this.d = reverseScrolling;
    }
}
