package windowmetrics;

import android.app.Activity;

/** Computes the current window metrics of an activity; Companion.decorator may wrap the calculator. */
public interface MetricsCalculator {
    Metrics compute(Activity activity);

    final class Companion {
        public static final IdentityDecorator decorator = new IdentityDecorator();
    }
}
