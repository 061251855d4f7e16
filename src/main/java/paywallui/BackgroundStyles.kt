/*
 * A paywall's background as drawn: a plain colour.
 */
package paywallui

import androidx.compose.ui.graphics.Color

data class BackgroundStyles(val color: Color)
