/*
 * Turns a component's padding or margin into the padding values a layout uses; with absolute
 * false, leading and trailing follow the layout direction.
 */
package converters

import components.Padding
import paywall.PaddingValues

object PaddingConverter {
    @JvmStatic
    fun toPaddingValues(padding: Padding, absolute: Boolean): PaddingValues = PaddingValues(
        padding.leading.toFloat(),
        padding.top.toFloat(),
        padding.trailing.toFloat(),
        padding.bottom.toFloat(),
        absolute
    )
}
