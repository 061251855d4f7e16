/*
 * Stand-in for the UI runtime's row and column measure policy: the orientation, how children are
 * spaced along it and how they are aligned across it.
 */
package layout

data class LinearMeasurePolicy(val orientation: String, val arrangement: Any, val alignment: Any)
