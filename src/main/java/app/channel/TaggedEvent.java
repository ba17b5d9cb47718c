package app.channel;

/**
 * Pairs an event with the tag that receivers filter on.
 */
public final class TaggedEvent<T> {
    public final T event;
    public final String tag;

    @Override
    public final String toString() {
        // Renders as "event = <event>, tag = <tag>".
        return androidx.activity.f.b("event = ").append(event).append(", tag = ").append(tag).toString();
    }

    /** The event and its tag under the short names that readers of l7.d_2.a use. */
    public final T getA() {
        return event;
    }

    public final String getB() {
        return tag;
    }

    public TaggedEvent(T event, String tag) {
        this.event = event;
        this.tag = tag;
    }
}
