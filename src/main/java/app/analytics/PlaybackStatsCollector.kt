/*
 * Collects playback statistics from the player's events: the fault waiting to be counted, the
 * dropped and rendered buffer totals, and the category of the last load.
 */
package app.analytics

import app.playback.PlayerFault
import stats.StatsListener

class PlaybackStatsCollector : StatsListener {
    var pendingFault: PlayerFault? = null
    var droppedTotal = 0
    var renderedTotal = 0
    var loadCategory = 0
}
