package androidx.compose.ui.platform;

/** androidx.compose.ui.platform.InspectableValueKt: a_5 is NoInspectorInfo. */
public final class j1_2 {
    public static final j1_2$a a_5 = new j1_2$a();
}
