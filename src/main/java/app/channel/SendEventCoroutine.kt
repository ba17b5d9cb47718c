/*
 * Sends any event, wrapped with its tag, on the shared tag channel.
 */
package app.channel

internal suspend fun sendEvent(event: Any, tag: String) {
    EventChannels.tagCache.send(TaggedEvent(event, tag))
}
