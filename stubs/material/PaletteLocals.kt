/*
 * Stand-in for the material theme's color scheme local; its default is the light scheme.
 */
package material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import colorspace.ColorSpaces
import graphics.ColorValue

object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE: CompositionLocal<Palette> = staticCompositionLocalOf {
        Palette(
            ColorValue.pack(0.9f, 0.9f, 0.92f, 1f, ColorSpaces.srgb),
            ColorValue.pack(0.1f, 0.1f, 0.1f, 1f, ColorSpaces.srgb),
            ColorValue.pack(0.4f, 0.4f, 0.4f, 1f, ColorSpaces.srgb),
            ColorValue.pack(0.8f, 0.8f, 0.8f, 1f, ColorSpaces.srgb),
        )
    }
}
