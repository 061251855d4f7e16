/*
 * Handed each sample read from a stream, with its time.
 */
package app.samples

import app.media.SampleData

fun interface SampleDataListener {
    fun onSampleData(sampleId: Long, data: SampleData)
}
