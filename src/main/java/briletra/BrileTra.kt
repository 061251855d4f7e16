/*
 * The style of a paywall stack: its children, the space between them, its height and whether it
 * scrolls. copyWith keeps the style's own child list, spacing and height where none is given.
 */
package briletra

import app.geometry.Dimension

data class BrileTra(
    val children: List<PaywallItem>,
    val spacing: Float,
    val height: Dimension,
    val scrollable: Boolean,
) {
    companion object {
        @JvmStatic
        fun copyWith(style: BrileTra, children: List<PaywallItem>?, spacing: Float?, height: Dimension?, scrollable: Boolean, defaults: Int) =
            BrileTra(children ?: style.children, spacing ?: style.spacing, height ?: style.height, scrollable)
    }
}
