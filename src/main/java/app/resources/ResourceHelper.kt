/*
 * What a codec is created with: primary is the codec's name, secondary the MediaFormat it is
 * configured with (null for none), and tertiary the media format it decodes. The diagnostics
 * sync reads the same three slots as its tracker, file helper and syncing flag. findCurrentPeriod
 * (and its window and item forms) finds the queued period the player is on: the queued entry equal
 * to the player's current period, else the playing period when the queue is empty and it is that one.
 */
package app.resources

import app.media.PeriodInfo
import app.player.PeriodPlayerBase
import app.source.PeriodId

class ResourceHelper(val primary: Any?, val secondary: Any?, val tertiary: Any?) {
    val tracker: Any?
        get() = primary

    val fileHelper: Any?
        get() = secondary

    val isSyncing: Any?
        get() = tertiary

    companion object {
        @JvmStatic
        fun findCurrentPeriod(player: Any?, queue: List<*>, playing: PeriodId?, period: PeriodInfo): PeriodId? {
            val current = (player as PeriodPlayerBase).currentPeriodId ?: return null
            return queue.firstOrNull { it == current } as PeriodId? ?: playing.takeIf { queue.isEmpty() && it == current }
        }

        @JvmStatic
        fun findCurrentWindow(player: Any?, queue: List<*>, playing: PeriodId?, period: PeriodInfo) =
            findCurrentPeriod(player, queue, playing, period)

        @JvmStatic
        fun findCurrentItem(player: Any?, queue: List<*>, playing: PeriodId?, period: PeriodInfo) =
            findCurrentPeriod(player, queue, playing, period)
    }
}
