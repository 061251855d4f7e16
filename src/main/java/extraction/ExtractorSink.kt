/*
 * Receives what an extractor finds in a stream: its tracks, their end, and how to seek in it.
 */
package extraction

interface ExtractorSink {
    fun track(id: Int, type: Int): SampleSink

    fun endTracks()

    fun seekMap(plan: SeekPlan)
}
