/*
 * Collects playback metrics from the player's events: the failure waiting to be reported, the
 * dropped and rendered buffer totals, and the category of the last load.
 */
package app.metrics

import app.player.PlayerFailure
import metrics.MetricsListener

class MetricsCollector : MetricsListener {
    var pendingFailure: PlayerFailure? = null
    var droppedTotal = 0
    var renderedTotal = 0
    var loadCategory = 0
}
