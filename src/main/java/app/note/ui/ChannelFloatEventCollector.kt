package app.note.ui

import app.channel.EventChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every Float event to the action, limited to the given tags when any are given
suspend inline fun CoroutineScope.ChannelFloatEventCollector(vararg eventTypes: String, crossinline action: suspend CoroutineScope.(data: Any) -> Unit) {
    EventChannels.tagCache.openSubscription().consumeEach { event ->
        // Only Float payloads pass; a Double or Int value posted here is skipped.
        if (event.event is Float) {
            if (eventTypes.isEmpty() || event.tag in eventTypes) {
                action.invoke(this, event.event)
            }
        }
    }
}
