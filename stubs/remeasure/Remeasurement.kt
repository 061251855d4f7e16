/*
 * Stand-in for the UI runtime's remeasure handle: forceRemeasure runs the layout's measuring again.
 */
package remeasure

class Remeasurement(private val remeasure: () -> Unit) {
    fun forceRemeasure() = remeasure()
}
