/*
 * The colours a template draws with, resolved for the current mode.
 */
package paywallui

import androidx.compose.ui.graphics.Color

data class TemplateColors(val background: Color, val text1: Color)
