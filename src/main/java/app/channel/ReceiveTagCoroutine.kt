/*
 * Subscribes to the shared tag channel and calls f in scope for every TagEvent whose tag is
 * non-blank and listed in tags, until the subscription closes.
 */
package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun receiveTag(scope: CoroutineScope, tags: Array<out String>, f: suspend CoroutineScope.(tag: String) -> Unit) {
    EventChannels.tagCache.openSubscription().consumeEach { tagEvent ->
        if (tagEvent.event is TagEvent) {
            val tag = tagEvent.tag
            if (!tag.isNullOrBlank() && tag in tags) {
                f(scope, tag)
            }
        }
    }
}
