/*
 * Works like the String receiver but only passes AppEvent values on to the handler. With no
 * eventTags every AppEvent is handled.
 */
package app.note.ui

import app.channel.EventChannels
import app.events.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.ReceiveTaggedEventTask(
    vararg eventTags: String,
    handler: suspend CoroutineScope.(AppEvent) -> Unit
) {
    EventChannels.tagCache.openSubscription().consumeEach { taggedEvent ->
        val event = taggedEvent.event
        // Events of any other type are skipped silently.
        if (event !is AppEvent) {
            return@consumeEach
        }
        if (eventTags.isEmpty() || taggedEvent.tag in eventTags) {
            // The handler runs with the function's receiver scope.
            handler(this, event)
        }
    }
}
