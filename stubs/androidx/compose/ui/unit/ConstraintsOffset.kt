/*
 * Stand-in for the UI runtime's Constraints.offset: the constraints grown or shrunk by the given
 * amounts, never below 0; an unbounded maximum stays unbounded.
 */
@file:JvmName("ConstraintsKt")

package androidx.compose.ui.unit

fun Constraints.offset(horizontal: Int = 0, vertical: Int = 0): Constraints {
    fun grow(value: Int, by: Int): Int = if (value == Int.MAX_VALUE) value else (value + by).coerceAtLeast(0)
    return Constraints(
        grow(minWidth, horizontal),
        grow(maxWidth, horizontal),
        grow(minHeight, vertical),
        grow(maxHeight, vertical),
    )
}
