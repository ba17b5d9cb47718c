package e0;

/** androidx.compose.runtime.Applier: the composer's applier, held in a. */
public final class d_2 {
    public final androidx.compose.runtime.Applier<?> a;

    public d_2(androidx.compose.runtime.Applier<?> applier) {
        this.a = applier;
    }
}
