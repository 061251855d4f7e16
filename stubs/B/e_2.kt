/*
 * Stand-in for the animation runtime's frame step under an obfuscated name: l advances a run to a
 * frame time, its play time stretched by the duration scale (0 jumps to the end), copies the value
 * to the state and hands the run to the block. p makes a tween's timing, with the default duration
 * (300), delay (0) and easing for each bit of the defaults mask (1, 2, 4).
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

    @JvmStatic
    fun p(durationMillis: Int, delayMillis: Int, easing: app.flow.Easing?, defaults: Int): app.flow.TweenSpec =
        app.flow.TweenSpec(
            if (defaults and 1 != 0) 300 else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0 || easing == null) app.flow.EasingCurves.EaseInOut else easing,
        )
}
