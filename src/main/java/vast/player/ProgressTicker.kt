/*
 * Reports a VAST player's position every 250 ms while running: each tick counts itself, hands the
 * position to the player and schedules the next one.
 */
package vast.player

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import vast.util.HandlerHolder

class ProgressTicker(private val player: BaseVastPlayer) : Runnable {
    val counter = AtomicInteger()
    val running = AtomicBoolean(false)

    override fun run() {
        if (!running.get()) return
        counter.incrementAndGet()
        player.onProgress(try { player.getPosition() } catch (e: Exception) { null })
        HandlerHolder.handler.postDelayed(this, 250)
    }
}
