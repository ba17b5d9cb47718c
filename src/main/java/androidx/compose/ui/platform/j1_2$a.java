package androidx.compose.ui.platform;

/** NoInspectorInfo: the modifier carries no inspector information. */
public final class j1_2$a {
}
