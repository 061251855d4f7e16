/* An engine's playback state: its timeline, the period it plays and the position in it, as played and as asked for. */
package engine

import periods.PeriodId
import sequence.PlaybackTimeline

class EngineState(val timeline: PlaybackTimeline, val periodId: PeriodId, val positionUs: Long, val requestedPositionUs: Long)
