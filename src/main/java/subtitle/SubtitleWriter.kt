/*
 * Writes subtitle samples; samples holds every encoded batch and written those written out.
 * seekTimeUs is -9223372036854775807 when no seek is pending.
 */
package subtitle

class SubtitleWriter(var seekTimeUs: Long = -9223372036854775807L) {
    val samples = mutableListOf<CueSample>()
    val written = mutableListOf<CueSample>()

    fun writeSample(sample: CueSample) {
        written += sample
    }
}
