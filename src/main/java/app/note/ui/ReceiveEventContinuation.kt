package app.note.ui

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.awaitReceiveEvent(
    vararg tags: String,
    crossinline onEvent: suspend CoroutineScope.(Any) -> Unit,
) {
    for (bus in l7.d_2.a.openSubscription()) {
        // Only Int payloads pass; with no tags, every tag matches.
        if (bus.a is Int) {
            if (tags.isEmpty() || bus.b in tags) {
                onEvent(bus.a)
            }
        }
    }
}
