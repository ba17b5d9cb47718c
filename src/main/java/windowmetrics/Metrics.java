package windowmetrics;

import android.graphics.Rect;

/** The window's bounds. */
public final class Metrics {
    private final Rect bounds;

    public Metrics(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect bounds() {
        return bounds;
    }
}
