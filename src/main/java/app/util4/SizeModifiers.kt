/*
 * Layout-size and number-formatting helpers. sized turns a ViewSize into one width modifier and
 * one height modifier chained onto the input (size, as the stacks name it), and formatFloat renders floats with one decimal for
 * the string helpers in this package.
 */
package app.util4

import androidx.compose.foundation.layout.d_2
import app.geometry.Content
import app.geometry.Fixed
import app.geometry.Infinity
import app.geometry.ViewSize
import kotlin.math.max
import ui.KeyValues
import uikit.Alignments
import uikit.HorizontalAlignment
import uikit.Modifier2
import uikit.ModifierCompanion
import uikit.VerticalAlignment

object SizeModifiers {
    /**
     * Calls action once per entry of values.entries(), in that order, with the key and its list.
     */
    fun forEachEntry(values: KeyValues, action: (String, List<*>) -> Unit) {
        for (entry in values.entries()) {
            action(entry.key, entry.value)
        }
    }

    /**
     * Width is chained before height. For Content sizing a missing arrangement falls back to the
     * Alignments default for that axis, and Fixed passes its value through.
     */
    fun sized(
        modifier: Modifier2,
        size: ViewSize,
        horizontalArrangement: HorizontalAlignment? = null,
        verticalArrangement: VerticalAlignment? = null,
    ): Modifier2 =
        modifier
            .then(
                when (val horizontal = size.horizontal) {
                    is Content -> d_2.q(ModifierCompanion, horizontalArrangement ?: Alignments.defaultHorizontal, 2)
                    is Infinity -> d_2.b(ModifierCompanion, 1.0f)
                    is Fixed -> d_2.m(horizontal.value)
                },
            ).then(
                when (val vertical = size.vertical) {
                    is Content -> d_2.o(ModifierCompanion, verticalArrangement ?: Alignments.defaultVertical, 2)
                    is Infinity -> d_2.b
                    is Fixed -> d_2.c(ModifierCompanion, vertical.value)
                },
            )

    fun size(
        modifier: Modifier2,
        size: ViewSize,
        horizontalAlignment: HorizontalAlignment? = null,
        verticalAlignment: VerticalAlignment? = null,
    ): Modifier2 = sized(modifier, size, horizontalAlignment, verticalAlignment)

    fun formatFloat(value: Float): String =
        when {
            value.isNaN() -> "NaN"
            value.isInfinite() -> if (value < 0) "-Infinity" else "Infinity"
            else -> {
                // decimals is always 1, so multiplier is 10 and every finite result keeps exactly
                // one decimal place.
                val decimals = max(1, 0)
                val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
                // Truncates toward zero, then rounds away from zero when the dropped part is at least one half.
                val rounded = (value * multiplier).toInt().let { scaled ->
                    val remainder = value * multiplier - scaled
                    // Example: 2.36f scales to 23.6, truncates to 23 and leaves about 0.6, so 24
                    // is divided back by 10 to give "2.4".
                    when {
                        remainder >= 0.5f -> scaled + 1
                        remainder <= -0.5f -> scaled - 1
                        else -> scaled
                    }
                }
                if (decimals > 0) {
                    (rounded.toFloat() / multiplier).toString()
                } else {
                    (rounded.toFloat() / multiplier).toInt().toString()
                }
            }
        }
}
