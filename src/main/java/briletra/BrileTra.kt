/*
 * The style of a paywall stack: its children, the space between them, its height, whether it
 * scrolls, and its dimension (vertical unless given). copyWith keeps the style's own child list,
 * spacing, height and dimension where none is given. A stack also has a background, border, shadow,
 * badge, padding (header), margin (footer), shape (extra), visibility (flag) and the overrides
 * (items) that a state lays over it; orientation, scale and margins are its dimension, spacing
 * and size under the names its state reads. A stack that scrolls does so along its dimension:
 * horizontally in a row, else vertically.
 */
package briletra

import androidx.compose.foundation.gestures.Orientation
import app.components.ComponentStyle
import app.geometry.Dimension
import app.geometry.FitDimension
import app.geometry.SizeValue
import app.style.BackgroundStyles
import app.style.BorderStyles
import app.style.ShadowStyles
import paywall.PaddingValues
import ui.tabcontrol.ComponentOverride
import paywall.properties.HorizontalDimension
import paywall.properties.VerticalDimension
import sizing.HorizontalDistribution

data class BrileTra(
    val children: List<PaywallItem>,
    val spacing: Float,
    val height: Dimension,
    val scrollable: Boolean,
    val dimension: Any = VerticalDimension(VerticalDimension.HorizontalAlignment.CENTER, HorizontalDistribution.START),
    val backgroundStyles: BackgroundStyles? = null,
    val borderStyles: BorderStyles? = null,
    val shadowStyles: ShadowStyles? = null,
    val badgeStyle: PaywallStyle? = null,
    val header: PaddingValues? = null,
    val footer: PaddingValues? = null,
    val extra: Any? = null,
    val flag: Boolean = true,
    val items: List<ComponentOverride> = emptyList(),
) : ComponentStyle(null) {
    val orientation: Any
        get() = dimension
    val scale: Float
        get() = spacing
    val margins: SizeValue
        get() = SizeValue(FitDimension, height)
    val scrollOrientation: Orientation?
        get() = if (!scrollable) null else if (dimension is HorizontalDimension) Orientation.Horizontal else Orientation.Vertical

    companion object {
        @JvmStatic
        fun copyWith(style: BrileTra, children: List<PaywallItem>?, spacing: Float?, height: Dimension?, scrollable: Boolean, defaults: Int) =
            style.copy(children = children ?: style.children, spacing = spacing ?: style.spacing, height = height ?: style.height, scrollable = scrollable)
    }
}
