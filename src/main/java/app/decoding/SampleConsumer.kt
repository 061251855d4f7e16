/*
 * Hands caption data to a reader's outputs: consume reads the SEI messages of a sample and hands
 * on the payload of each user-data message (type 4); consumeRaw hands on the rest of the sample as
 * it is.
 */
package app.decoding

import app.media.SampleData
import events.EventReader
import parsing.ParsableBuffer

object SampleConsumer {
    private const val USER_DATA_REGISTERED = 4

    @JvmStatic
    fun consume(sampleId: Long, data: SampleData, outputs: MutableList<Pair<Long, ByteArray>>) {
        while (data.data.size - data.position > 1) {
            val payloadType = readVariable(data)
            val payloadSize = readVariable(data)
            val end = minOf(data.position + payloadSize, data.data.size)
            if (payloadType == USER_DATA_REGISTERED) {
                EventReader.consume(sampleId, ParsableBuffer(data.data.copyOfRange(data.position, end)), outputs)
            }
            data.position = end
        }
    }

    @JvmStatic
    fun consumeRaw(sampleId: Long, data: SampleData, outputs: MutableList<Pair<Long, ByteArray>>) {
        EventReader.consume(sampleId, data, outputs)
    }

    private fun readVariable(data: SampleData): Int {
        var value = 0
        var next: Int
        do {
            if (data.position >= data.data.size) return value
            next = data.data[data.position++].toInt() and 0xFF
            value += next
        } while (next == 0xFF)
        return value
    }
}
