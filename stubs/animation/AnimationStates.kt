/*
 * The UI runtime's animation states: create makes the state of one animated float, from its kind,
 * start value and start velocity.
 */
package animation

object AnimationStates {
    class State(val kind: Int, var value: Float, var velocity: Float)

    fun create(kind: Int, value: Float, velocity: Float): State = State(kind, value, velocity)
}
