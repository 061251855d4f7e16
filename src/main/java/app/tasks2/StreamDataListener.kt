/*
 * Handed each sample read from a stream, with its time.
 */
package app.tasks2

fun interface StreamDataListener {
    fun onStreamData(sampleId: Long, data: StreamData)
}
