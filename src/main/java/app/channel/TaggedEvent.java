/*
 * Pairs an event payload with the tag it was sent under, and prints both fields for logging.
 */
package app.channel;

public final class TaggedEvent<T> {
    public final T event;
    public final String tag;

    @Override
    public final String toString() {
        return new StringBuilder("event = ").append(event).append(", tag = ").append(tag).toString();
    }

    public TaggedEvent(T event, String tag) {
        this.event = event;
        this.tag = tag;
    }
}
