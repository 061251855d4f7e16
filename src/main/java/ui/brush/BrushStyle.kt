/*
 * Wraps a ShaderBrush and an alpha value as a StyleValue, with value-based equality. It reports
 * Size.Unspecified as its size.
 */
package ui.brush

import ui.graphics.Brush
import ui.graphics.ShaderBrush
import ui.graphics.Size

/**
 * Brush paired with an alpha value.
 *
 * See [Brush] for implementation details.
 */
class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float,
) : StyleValue {
    override val brush: Brush
        get() = value

    override val size: Size
        get() = Size.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // Float.compareTo counts NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with alpha.hashCode() below.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "BrushStyle(value=$value, " +
            "alpha=$alpha" +
            ")"
}
