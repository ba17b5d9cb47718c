package l7;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.channel.EventChannels;
import app.channel.TaggedEvent;

import channels.BufferedChannel;

import com.drake.channel.ChannelKt;

import kotlin.jvm.functions.Function3;

/**
 * The event bus under its short names: a is the channel itself, and a(owner, tags, block) is
 * receiveTag bound to the owner's ON_DESTROY.
 */
public final class d_2 {

    public static final BufferedChannel<TaggedEvent<Object>> a = EventChannels.tagCache;

    public static void a(LifecycleOwner owner, String[] tags, Function3 block) {
        ChannelKt.receiveTag(owner, tags, Lifecycle.Event.ON_DESTROY, block);
    }
}
