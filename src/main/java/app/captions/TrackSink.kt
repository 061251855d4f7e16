/*
 * One track output: keeps each sample handed to it, with its time.
 */
package app.captions

class TrackSink {
    val samples = mutableListOf<Pair<Long, ByteArray>>()
}
