/*
 * Stand-in for the UI runtime's Constraints: the smallest and largest width and height a child
 * may take.
 */
package androidx.compose.ui.unit

data class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Int.MAX_VALUE,
    val minHeight: Int = 0,
    val maxHeight: Int = Int.MAX_VALUE,
)
