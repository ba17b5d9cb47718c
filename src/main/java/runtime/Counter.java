package runtime;

/** The count that UiUtils.incrementCounter() raises. */
public final class Counter {
    public static int count;
}
