package channels

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The app's tag channel over a kotlinx BroadcastChannel with the given buffer: every open
 * subscription gets every element sent after it opened.
 */
@Suppress("DEPRECATION")
class BufferedChannel<E>(capacity: Int) {

    private val channel = BroadcastChannel<E>(capacity)

    suspend fun send(element: E) = channel.send(element)

    fun openSubscription(): ReceiveChannel<E> = channel.openSubscription()

    fun subscribe(): ReceiveChannel<E> = openSubscription()
}
