/*
 * Gives an extractor the output of each track it finds.
 */
package extractor

interface TrackReceiver {
    fun track_3(i1: Int, i2: Int): TrackSink
}
