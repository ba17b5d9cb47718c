package app.note.ui

import com.drake.channel.deliver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// awaitReceiveEvent in the class form Java launches: hands each Int event sent with one of tags to block
class ReceiveEventContinuation(private val tags: Array<String>, private val block: suspend CoroutineScope.(Int) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.awaitReceiveEvent(*tags) { data -> deliver(block, data as Int) }
    }
}
