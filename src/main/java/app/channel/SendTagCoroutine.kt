/*
 * Sends a bare TagEvent under tag, which receiveTag matches against its list of tags.
 */
package app.channel

internal suspend fun sendTag(tag: String) {
    EventChannels.tagCache.send(TaggedEvent(TagEvent(), tag))
}
