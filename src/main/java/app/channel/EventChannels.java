/*
 * Wraps the channel library's tag and event calls for the app. Receivers are bound to a lifecycle
 * owner, and senders post by tag alone or with a payload. It also exposes one shared broadcast
 * channel of tagged events with a fixed buffer.
 */
package app.channel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.drake.channel.ChannelScope;

import com.drake.channel.ChannelKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

public final class EventChannels {

    /**
     * Its buffer holds 100 * 1024 = 102400 events before it falls behind.
     */
    public static BroadcastChannel<TaggedEvent<Object>> tagCache = BroadcastChannelKt.BroadcastChannel(100 * 1024);

    public static void receiveTag(LifecycleOwner owner, String[] tags, Function3 onReceived) {
        // ON_DESTROY is passed as the lifecycle event, so receiving is tied to the owner until it
        // is destroyed.
        Lifecycle.Event lifeEvent = Lifecycle.Event.ON_DESTROY;
        Intrinsics.checkNotNullParameter(owner, "$this$receiveTag");
        Intrinsics.checkNotNullParameter(lifeEvent, "lifeEvent");
        ChannelKt.receiveTag(owner, tags, lifeEvent, onReceived);
    }

    public static final void postEvent(Object event, String tag) {
        // A null event fails this check before anything is sent.
        Intrinsics.checkNotNullParameter(event, "event");
        ChannelKt.sendEvent(event, tag);
    }

    public static final void sendTag(String tag) {
        // Sends the tag with no payload. ActionClickListener uses this call to clear the editor's
        // focus.
        ChannelKt.sendTag(tag);
    }
}
