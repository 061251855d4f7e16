/* Stand-in for the UI runtime's constraints helpers under their renamed name: j offsets constraints by the given pixels, never below zero. */
package j1

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun j(horizontal: Int, vertical: Int, constraints: Constraints): Constraints {
        fun shift(value: Int, by: Int) = if (value == Int.MAX_VALUE) value else (value + by).coerceAtLeast(0)
        return Constraints(
            shift(constraints.minWidth, horizontal), shift(constraints.maxWidth, horizontal),
            shift(constraints.minHeight, vertical), shift(constraints.maxHeight, vertical),
        )
    }
}
