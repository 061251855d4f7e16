/*
 * Reads the rest of a sample and hands it, with its time, to every track output.
 */
package app.captions

import app.tasks2.StreamData

object StreamConsumer {
    @JvmStatic
    fun consume(sampleId: Long, data: StreamData, outputs: Array<TrackSink>) {
        val bytes = data.remaining()
        for (output in outputs) {
            output.samples += sampleId to bytes
        }
        data.position = data.data.size
    }
}
