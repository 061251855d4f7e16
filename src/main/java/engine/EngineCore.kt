/*
 * The application side of a playback engine: its state, its sources and the operations still
 * unacknowledged by the playback thread, with the discontinuity pending updates carried until the
 * count returns to zero, and its metrics collector. applyState applies a new state and keeps the
 * position of its discontinuity, when it has one.
 */
package engine

import sequence.TimelinePeriod

class EngineCore(var engineState: EngineState, val entries: List<SourceEntry>) {
    var pendingAcks = 0
    var hasPendingDiscontinuity = false
    var discontinuityReason = 0
    var maskedWindowIndex = -1
    var maskedPositionMs = 0L
    val period = TimelinePeriod()
    val metricsCollector = MetricsCollector()
    var discontinuityPositionUs: Long? = null

    fun applyState(
        state: EngineState,
        changeSource: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        oldMaskingIndex: Int,
        repeatedItem: Boolean,
    ) {
        engineState = state
        if (positionDiscontinuity) {
            this.discontinuityPositionUs = discontinuityPositionUs
        }
    }
}
