/*
 * A stack component of a tab control: its style, the style overrides of named states (such as
 * selected), and a fixed width and height where it has them.
 */
package ui.tabcontrol

import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.SizeValue
import kotlinx.serialization.Serializable

@Serializable
data class TabStack(
    val style: PartialStack = PartialStack(),
    val overrides: Map<String, PartialStack> = emptyMap(),
    val width: Float? = null,
    val height: Float? = null,
) : Component {
    /** The fixed width and height, each fitting the content where it isn't given. */
    val size: SizeValue
        get() = SizeValue(width?.let { FixedDimension(it) } ?: FitDimension, height?.let { FixedDimension(it) } ?: FitDimension)
}
