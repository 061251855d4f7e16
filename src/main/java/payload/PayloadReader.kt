/*
 * Reads the rest of a payload and hands it, with its time, to every output.
 */
package payload

import media.ParsableBytes

object PayloadReader {
    @JvmStatic
    fun consume(timestamp: Long, payload: ParsableBytes, outputs: MutableList<Pair<Long, ByteArray>>) {
        outputs += timestamp to payload.remaining()
        payload.position = payload.data.size
    }
}
