package windowmetrics;

/** Hands back the calculator it is given. */
public final class IdentityDecorator {
    public Object invoke(MetricsCalculator calculator) {
        return calculator;
    }
}
