/*
 * Stand-in for the animation runtime's frame step under an obfuscated name: l advances a run to a
 * frame time, its play time stretched by the duration scale (0 jumps to the end), copies the value
 * to the state and hands the run to the block.
 */
package B

object e_2 {
    @JvmStatic
    fun l(scope: m, frameTimeNanos: Long, durationScale: Float, animation: j_2, state: o_2, block: ((Any?) -> Any?)?) {
        val playTime =
            if (durationScale == 0f) animation.durationNanos else ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        scope.lastFrameTimeNanos = frameTimeNanos
        scope.value = animation.valueAt(playTime)
        if (animation.isFinishedAt(playTime)) {
            scope.isRunning = false
        }
        state.value = scope.value
        state.lastFrameTimeNanos = frameTimeNanos
        state.isRunning = scope.isRunning
        block?.invoke(scope)
    }
}
