/*
 * Reads the rest of an event and hands it, with its time, to every output.
 */
package events

import parsing.ParsableBuffer

object EventReader {
    @JvmStatic
    fun consume(timestamp: Long, event: ParsableBuffer, outputs: MutableList<Pair<Long, ByteArray>>) {
        outputs += timestamp to event.remaining()
        event.position = event.data.size
    }
}
