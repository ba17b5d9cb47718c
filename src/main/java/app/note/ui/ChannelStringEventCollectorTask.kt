package app.note.ui

import com.drake.channel.deliver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// ChannelStringEventCollector in the class form Java launches: hands each String event with one of eventTypes to block
class ChannelStringEventCollector(private val eventTypes: Array<String>, private val block: suspend CoroutineScope.(Any) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.ChannelStringEventCollector(*eventTypes) { data -> deliver(block, data) }
    }
}
