/*
 * Stand-in for the Material theme's colour scheme under a renamed package: the colours a paywall
 * takes its defaults from.
 */
package theme

import androidx.compose.ui.graphics.Color

class ColorScheme(
    val primary: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val background: Color,
    val onBackground: Color
)
