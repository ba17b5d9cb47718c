/*
 * Subscribes to the shared tag cache and calls handler for each String event. With no eventTags it
 * handles every String event; otherwise only events whose tag matches.
 */
package app.note.ui

import app.channel.EventChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.ReceiveEventTask(
    vararg eventTags: String,
    handler: suspend CoroutineScope.(String) -> Unit
) {
    EventChannels.tagCache.openSubscription().consumeEach { taggedEvent ->
        val event = taggedEvent.event
        if (event !is String) {
            return@consumeEach
        }
        if (eventTags.isEmpty() || taggedEvent.tag in eventTags) {
            // Here `this` is the receiving CoroutineScope.
            handler(this, event)
        }
    }
}
