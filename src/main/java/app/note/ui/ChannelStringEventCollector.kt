package app.note.ui

import app.channel.EventChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every String event to the action, limited to the given tags when any are given
suspend inline fun CoroutineScope.ChannelStringEventCollector(vararg eventTypes: String, crossinline action: suspend CoroutineScope.(data: Any) -> Unit) {
    // The loop suspends between events and ends only when this subscription's channel is closed.
    EventChannels.tagCache.openSubscription().consumeEach { event ->
        if (event.event is String) {
            if (eventTypes.isEmpty() || event.tag in eventTypes) {
                action.invoke(this, event.event)
            }
        }
    }
}
