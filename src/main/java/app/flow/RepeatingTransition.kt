/*
 * A transition that repeats for as long as it runs: each frame advances its play time by the
 * time since the previous frame, divided by the duration scale.
 */
package app.flow

class RepeatingTransition {
    var playTimeNanos = 0L
        private set
    private var lastFrameNanos = Long.MIN_VALUE

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (lastFrameNanos != Long.MIN_VALUE && durationScale > 0.0F) {
            playTimeNanos += ((frameTimeNanos - lastFrameNanos) / durationScale).toLong()
        }
        lastFrameNanos = frameTimeNanos
    }
}
