/*
 * Told by an extractor that all its tracks are known, and of the seek points it found.
 */
package extractor

interface ExtractorCallback {
    fun endTracks()

    fun attach(source: SeekPoints)
}
