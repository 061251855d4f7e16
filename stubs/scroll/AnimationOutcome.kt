/*
 * The UI runtime's result of a scroll animation: the offset left unconsumed and the end state.
 */
package scroll

import animation.AnimationStates

class AnimationOutcome(val remainingOffset: Float, val endState: AnimationStates.State)
