/*
 * Owns a video surface and the listener it dispatches its pending event to.
 */
package app.video

class VideoSurfaceOwner(val listener: Listener) {
    fun interface Listener {
        fun dispatch()
    }
}
