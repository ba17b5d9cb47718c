package androidx.compose.ui.platform;

/** androidx.compose.ui.platform.ViewConfiguration, held in a. */
public final class g2_2 {
    public final ViewConfiguration a;

    public g2_2(ViewConfiguration viewConfiguration) {
        this.a = viewConfiguration;
    }
}
