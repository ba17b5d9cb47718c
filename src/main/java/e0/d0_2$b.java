package e0;

/** The trace marker type of e0.d0_2. */
public final class d0_2$b {
}
