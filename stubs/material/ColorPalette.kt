/*
 * Stand-in for the material theme's colors: each color is an observable state holding a packed
 * color, so that a remembered palette can take new colors; light tells a light palette from a dark
 * one.
 */
package material

import androidx.compose.runtime.d_2
import graphics.PackedColor
import runtime.SnapshotValue

@Suppress("UNCHECKED_CAST")
class ColorPalette(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    light: Boolean,
) {
    val primaryState = state(PackedColor(primary))
    val primaryVariantState = state(PackedColor(primaryVariant))
    val secondaryState = state(PackedColor(secondary))
    val secondaryVariantState = state(PackedColor(secondaryVariant))
    val backgroundState = state(PackedColor(background))
    val surfaceState = state(PackedColor(surface))
    val errorState = state(PackedColor(error))
    val onPrimaryState = state(PackedColor(onPrimary))
    val onSecondaryState = state(PackedColor(onSecondary))
    val onBackgroundState = state(PackedColor(onBackground))
    val onSurfaceState = state(PackedColor(onSurface))
    val onErrorState = state(PackedColor(onError))
    val lightState = state(light)

    fun primary(): Long = (primaryState.value as PackedColor).value

    fun surface(): Long = (surfaceState.value as PackedColor).value

    fun onSurface(): Long = (onSurfaceState.value as PackedColor).value

    fun isLight(): Boolean = lightState.value as Boolean

    private fun state(value: Any?): SnapshotValue = d_2.j(value)
}
