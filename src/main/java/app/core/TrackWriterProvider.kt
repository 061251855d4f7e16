/*
 * Opens a writer for a track given by two type codes.
 */
package app.core

interface TrackWriterProvider {
    fun openTrack(firstType: Int, secondType: Int): TrackWriter
}
