/*
 * The style of a paywall stack: its children, the space between them, its height, whether it
 * scrolls, and its dimension (vertical unless given). copyWith keeps the style's own child list,
 * spacing, height and dimension where none is given.
 */
package briletra

import app.geometry.Dimension
import paywall.properties.VerticalDimension
import sizing.HorizontalDistribution

data class BrileTra(
    val children: List<PaywallItem>,
    val spacing: Float,
    val height: Dimension,
    val scrollable: Boolean,
    val dimension: Any = VerticalDimension(VerticalDimension.HorizontalAlignment.CENTER, HorizontalDistribution.START),
) {
    companion object {
        @JvmStatic
        fun copyWith(style: BrileTra, children: List<PaywallItem>?, spacing: Float?, height: Dimension?, scrollable: Boolean, defaults: Int) =
            BrileTra(children ?: style.children, spacing ?: style.spacing, height ?: style.height, scrollable, style.dimension)
    }
}
