package e2;

/** androidx.compose.ui.unit.Density, held in a. */
public final class b {
    public final androidx.compose.ui.unit.Density a;

    public b(androidx.compose.ui.unit.Density density) {
        this.a = density;
    }
}
