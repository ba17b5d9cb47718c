package j1;

/** androidx.compose.ui.layout.MeasurePolicy, held in a. */
public final class u_2 {
    public final androidx.compose.ui.layout.MeasurePolicy a;

    public u_2(androidx.compose.ui.layout.MeasurePolicy measurePolicy) {
        this.a = measurePolicy;
    }
}
