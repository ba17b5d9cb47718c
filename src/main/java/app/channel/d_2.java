package app.channel;

import com.drake.channel.ChannelKt;

/**
 * sendEvent under its short name: b(event, tag).
 */
public final class d_2 {

    public static void b(Object event, String tag) {
        ChannelKt.sendEvent(event, tag);
    }
}
