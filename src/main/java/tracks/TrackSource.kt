/*
 * Gives the output of a track by id and type.
 */
package tracks

fun interface TrackSource {
    fun track(id: Int, type: Int): TrackSink
}
