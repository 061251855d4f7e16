/*
 * Widens a component's fixed size by the window insets' padding: the width by the start and end
 * insets in the layout direction, the height by the top and bottom ones. A size that fits or fills
 * stays as it is.
 */
package app.layout

import androidx.compose.ui.unit.LayoutDirection
import app.geometry.FixedDimension
import app.geometry.SizeValue

object EdgeResolver {
    @JvmStatic
    fun resolve(size: SizeValue, insets: H.J_2, direction: LayoutDirection): SizeValue {
        val width = size.width
        val height = size.height
        return SizeValue(
            if (width is FixedDimension) FixedDimension(width.value + insets.start(direction).value + insets.end(direction).value) else width,
            if (height is FixedDimension) FixedDimension(height.value + insets.d().value + insets.a().value) else height,
        )
    }
}
