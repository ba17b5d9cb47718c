// Stand-in for the Channel library (com.drake.channel, not served): the app's one event bus.
// Everything goes through the app's own copy of it, the channel app.channel.EventChannels.tagCache
// and the send/receive bodies in app/channel; receivers run in a ChannelScope bound to their owner.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.channel.EventChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends an event; receiveEvent<T> receivers whose tags match and whose T fits get it. Sending is
 * posted to the main thread, so receivers registered in the same pass still get it.
 */
fun sendEvent(event: Any, tag: String): Job = ChannelScope().launch(Dispatchers.Main) {
    app.channel.sendEvent(event, tag)
}

/** Sends a bare tag, posted like sendEvent; receiveTag receivers listing it get it. */
fun sendTag(tag: String): Job = ChannelScope().launch(Dispatchers.Main) {
    app.channel.sendTag(tag)
}

/** Runs block for each tag in tags that is sent, until the owner reaches lifeEvent. */
fun LifecycleOwner.receiveTag(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch {
        app.channel.receiveTag(scope, tags) { deliver(block, it) }
    }
}

/** Runs block for each event of type T sent with one of tags (any tag when none is given). */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch {
        EventChannels.tagCache.openSubscription().consumeEach { bus ->
            val event = bus.event
            if (event is T && (tags.isEmpty() || bus.tag in tags)) {
                scope.deliver(block, event)
            }
        }
    }
}

/** Runs block with value, handing it its continuation. */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.deliver(block: suspend CoroutineScope.(T) -> Unit, value: T) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        (block as (CoroutineScope, T, Continuation<Unit>) -> Any?).invoke(this, value, continuation)
    }
}
