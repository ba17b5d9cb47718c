package w;

/** Arrangement.Horizontal, held in a. */
public final class c_2$f {
    public final androidx.compose.foundation.layout.Arrangement.Horizontal a;

    public c_2$f(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement) {
        this.a = arrangement;
    }
}
