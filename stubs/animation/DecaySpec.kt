/*
 * The UI runtime's spec of a decay animation: the value that a start value and velocity settle at.
 */
package animation

interface DecaySpec {
    fun targetValue(initialValue: Float, initialVelocity: Float): Float
}
