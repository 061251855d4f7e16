/*
 * Reads a payload track; each payload read is kept in outputs as its time and bytes.
 */
package container

class PayloadTrackReader {
    val outputs = mutableListOf<Pair<Long, ByteArray>>()
}
