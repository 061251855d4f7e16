/*
 * Controls a VAST ad's linear part: its skip countdown, which a restarts from a number of seconds,
 * and onHidden, which stops it while the ad is hidden.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

class LinearAdController(val countdown: Countdown) {
    class Countdown(@JvmField var c: Int) {
        var running = false
            private set

        var remainingSeconds = 0L
            private set

        fun a(seconds: Long) {
            remainingSeconds = seconds
            running = true
        }

        fun stop() {
            running = false
        }
    }

    fun onHidden() {
        countdown.stop()
    }
}
