/*
 * Stand-in for the material theme's colors local, by default a light palette of black on white,
 * and contentColorFor: the "on" color of a palette color, or 16 (unspecified) for any other color.
 */
package material

import androidx.compose.runtime.CompositionLocal
import graphics.PackedColor

object ColorLocals {
    private val black = 0xff000000L
    private val white = 0xffffffffL
    private val red = 0xffff0000L

    @JvmField
    val LocalColors = CompositionLocal {
        ColorPalette(black, black, black, black, white, white, red, white, white, black, black, white, true)
    }

    @JvmStatic
    fun contentColorFor(palette: ColorPalette, background: Long): Long {
        fun color(state: Any?) = ((state as runtime.SnapshotValue).value as PackedColor).value
        return when (background) {
            palette.primary() -> color(palette.onPrimaryState)
            color(palette.primaryVariantState) -> color(palette.onPrimaryState)
            color(palette.secondaryState) -> color(palette.onSecondaryState)
            color(palette.secondaryVariantState) -> color(palette.onSecondaryState)
            color(palette.backgroundState) -> color(palette.onBackgroundState)
            palette.surface() -> palette.onSurface()
            color(palette.errorState) -> color(palette.onErrorState)
            else -> 16L
        }
    }
}
