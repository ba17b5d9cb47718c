package app.channel;

/**
 * The payload of a bare tag: receiveTag matches only events of this type.
 */
public final class TagEvent {

    @Override
    public final String toString() {
        return "TagEvent";
    }
}
