/*
 * Stand-in for the UI runtime's font weight, 1 to 1000.
 */
package font

data class FontWeight(val weight: Int)
