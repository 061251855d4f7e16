/*
 * The running slide between two steps of a multi-step screen: its progress from 0 to 1, its
 * direction, and the steps it moves from and to.
 */
package app.steps

class StepAnimationState(
    val progress: Any,
    val direction: Any,
    val animatingToStepId: Any,
    val previousStepId: Any?,
)
