/*
 * Stand-in for the UI runtime's pointer input scope: hands the pointer events sent to it to the
 * gesture code awaiting them, one at a time, keeping the latest as the node's current event.
 */
package pointer

import kotlinx.coroutines.channels.Channel
import platform.ViewConfig

class Scheduler(private val viewConfiguration: ViewConfig) {
    /** The pointer input node, with the event being handled. */
    class Node {
        var currentEvent = EntryBatch(emptyList())
    }

    val node = Node()

    private val events = Channel<EntryBatch>(Channel.UNLIMITED)

    fun send(event: EntryBatch) {
        events.trySend(event)
    }

    suspend fun awaitEvent(pass: DispatchTarget): EntryBatch = events.receive().also { node.currentEvent = it }

    fun viewConfiguration(): ViewConfig = viewConfiguration
}
