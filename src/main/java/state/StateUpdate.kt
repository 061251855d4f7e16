/*
 * A state update from an engine's playback thread: the new state, how many pending operations it
 * acknowledges, and whether it brings a discontinuity, with its reason.
 */
package state

class StateUpdate(val info: Any?, val acks: Int, val hasDiscontinuity: Boolean, val reason: Int)
