/*
 * Three suspend function objects, one for Float, one for String and one for EditorAction events.
 * Each reads the shared EventChannels.tagCache bus through its own subscription, opened anew on
 * every invoke.
 */
package app.note.ui

import app.channel.EventChannels
import com.drake.channel.deliver
import editor.EditorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// The editor's receivers on the app bus: each passes the events of its type sent under one of
// its tags to its action, until the scope it is launched in ends.

class ScrollTagReceiver(
    private val tags: Array<String>,
    private val action: suspend CoroutineScope.(Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // consumeEach cancels the subscription when the loop ends, whether normally or by
        // cancellation.
        EventChannels.tagCache.openSubscription().consumeEach { bus ->
            val event = bus.event
            // The type check and the tag check must both pass, or the event is dropped silently.
            // For example, a Float under an unlisted tag is skipped. tags is scanned linearly for
            // each event.
            if (event is Float && bus.tag in tags) scope.deliver(action, event)
        }
    }
}

class FindReplaceTagReceiver(
    private val tags: Array<String>,
    private val action: EditFindDialogCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventChannels.tagCache.openSubscription().consumeEach { bus ->
            val event = bus.event
            // Unlike the other two receivers, this one calls the action directly with the scope
            // and the text, not through deliver.
            if (event is String && bus.tag in tags) action(scope, event)
        }
    }
}

class CtrlTagReceiver(
    private val tags: Array<String>,
    private val action: suspend CoroutineScope.(EditorAction) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventChannels.tagCache.openSubscription().consumeEach { bus ->
            val event = bus.event
            // Any other EditorAction type or tag is ignored, just as in the Float receiver.
            if (event is EditorAction && bus.tag in tags) scope.deliver(action, event)
        }
    }
}
