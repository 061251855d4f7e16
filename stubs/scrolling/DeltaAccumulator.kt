/*
 * Stand-in for the UI runtime's accumulator of scroll deltas not delivered yet.
 */
package scrolling

class DeltaAccumulator {
    var pendingDelta = 0f
}
