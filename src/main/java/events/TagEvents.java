package events;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.drake.channel.ChannelKt;

import kotlin.jvm.functions.Function3;

/**
 * receiveTag for Java callers: the block runs for each listed tag until the owner is destroyed.
 */
public final class TagEvents {

    public static void receive(LifecycleOwner owner, String[] tags, Function3 block) {
        ChannelKt.receiveTag(owner, tags, Lifecycle.Event.ON_DESTROY, block);
    }
}
