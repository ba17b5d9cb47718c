package e2;

/** androidx.compose.ui.unit.LayoutDirection, held in a. */
public final class i_2 {
    public final androidx.compose.ui.unit.LayoutDirection a;

    public i_2(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        this.a = layoutDirection;
    }
}
