/*
 * Turns a component's padding or margin into the padding values a layout uses; with absolute
 * false, leading and trailing follow the layout direction. resolve and map are the same under the
 * names the panels and the video state call.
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

    @JvmStatic
    fun resolve(padding: Padding, absolute: Boolean): PaddingValues = toPaddingValues(padding, absolute)

    @JvmStatic
    fun map(padding: Padding, absolute: Boolean): PaddingValues = toPaddingValues(padding, absolute)
}
