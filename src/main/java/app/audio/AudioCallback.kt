/*
 * Told when an audio track has been released.
 */
package app.audio

fun interface AudioCallback {
    fun onAudioTrackReleased()
}
