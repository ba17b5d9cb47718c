/*
 * Consumes the shared tag channel until it closes, passing each Int event to onEvent when its tag
 * is listed or no tags were given.
 */
package app.note.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.awaitReceiveEvent(
    vararg tags: String,
    crossinline onEvent: suspend CoroutineScope.(Any) -> Unit,
) {
    app.channel.EventChannels.tagCache.openSubscription().consumeEach { bus ->
        if (bus.event is Int) {
            if (tags.isEmpty() || bus.tag in tags) {
                onEvent(bus.event)
            }
        }
    }
}
