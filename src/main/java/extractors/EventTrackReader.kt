/*
 * Reads an event track; each event read is kept in outputs as its time and bytes.
 */
package extractors

class EventTrackReader {
    val outputs = mutableListOf<Pair<Long, ByteArray>>()
}
