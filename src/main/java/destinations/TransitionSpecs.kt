/*
 * The slides of forward and back navigation: forward comes in from the end and leaves to the
 * start, back the other way round.
 */
package destinations

object TransitionSpecs {
    val forwardEnter = TransitionSpec(1f, 300)
    val forwardExit = TransitionSpec(-1f, 300)
    val backEnter = TransitionSpec(-1f, 300)
    val backExit = TransitionSpec(1f, 300)
}
