/* Told the video size once a player is prepared, and again when the size changes. */
package app.video

fun interface PrepareCallback {
    fun onVideoSize(width: Int, height: Int)
}
