/*
 * A player's state: its timeline, the period it plays and the position that was asked for in that
 * period, which a discontinuity is measured against.
 */
package player

import periods.PeriodId

class PlayState(val timeline: MediaTimeline, val periodKey: PeriodId, val requestedPositionUs: Long) {
    val discontinuityPositionUs: Long
        get() = requestedPositionUs
}
