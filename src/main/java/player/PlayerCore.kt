/*
 * The application side of a player: its state, its playlist's sources and the operations still
 * unacknowledged by the playback thread, with what pending updates carried until the count
 * returns to zero, and its analytics dispatcher. updatePlayState applies a new state and keeps
 * the position of its discontinuity, when it has one.
 */
package player

import adapter.callbacks.AnalyticsDispatcher

class PlayerCore(var playState: PlayState, val sourceHolders: List<SourceHolder>) {
    var pendingOperationAcks = 0
    var pendingDiscontinuity = false
    var pendingDiscontinuityReason = 0
    var pendingChangeReason = 0
    var maskingWindowIndex = -1
    var maskingWindowPositionMs = 0L
    val scratchPeriod = PeriodInfo()
    val analyticsCollector = AnalyticsDispatcher()
    var discontinuityPositionUs: Long? = null

    fun updatePlayState(
        state: PlayState,
        changeSource: Int,
        changeReason: Int,
        seekProcessed: Boolean,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        oldMaskingIndex: Int,
        repeatedItem: Boolean,
    ) {
        playState = state
        if (positionDiscontinuity) {
            this.discontinuityPositionUs = discontinuityPositionUs
        }
    }
}
