package windowmetrics;

import android.app.Activity;

/** The window bounds from the platform WindowManager. */
public final class DefaultMetricsCalculator implements MetricsCalculator {
    public static final DefaultMetricsCalculator INSTANCE = new DefaultMetricsCalculator();

    @Override
    public Metrics compute(Activity activity) {
        return new Metrics(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
    }
}
