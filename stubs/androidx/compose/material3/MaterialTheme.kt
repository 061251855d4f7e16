/*
 * Stand-in for Material 3's MaterialTheme: the typography and colour scheme of the composition.
 */
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object MaterialTheme {
    val LocalTypography: CompositionLocal<Typography> = staticCompositionLocalOf { Typography() }

    val typography: Typography
        get() = LocalTypography.current

    val LocalColorScheme: CompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme() }

    val colorScheme: ColorScheme
        get() = LocalColorScheme.current
}
