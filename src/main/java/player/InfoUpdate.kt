/*
 * A state update from a player's playback thread: the new state, how many pending operations it
 * acknowledges, and whether it brings a position discontinuity or a timeline change, with their
 * reasons.
 */
package player

class InfoUpdate(
    val playState: PlayState,
    val operationAcks: Int,
    val positionDiscontinuity: Boolean,
    val discontinuityReason: Int,
    val hasChangeReason: Boolean,
    val changeReason: Int,
)
