/*
 * Stand-in for the UI runtime's two-axis velocity tracker.
 */
package velocity

class VelocityTracker {
    val xTracker = AxisVelocityTracker()

    val yTracker = AxisVelocityTracker()

    var lastMoveTime = 0L
}
