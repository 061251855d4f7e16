/*
 * Stand-in for Compose UI's BiasAlignment: a position in a box from -1 (start or top) to 1 (end or
 * bottom) on each axis.
 */
package androidx.compose.ui

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    override fun align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val horizontal = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = kotlin.math.round(centerX * (1 + horizontal)).toInt()
        val y = kotlin.math.round(centerY * (1 + verticalBias)).toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
