package e0;

/** androidx.compose.runtime.SkippableUpdater: the composer it updates through. */
public final class l2_2<T> {
    public final androidx.compose.runtime.Composer a;

    public l2_2(androidx.compose.runtime.Composer composer) {
        this.a = composer;
    }
}
