/*
 * A paywall template ready to lay out: its mode, its configuration and the colours of light and
 * dark mode.
 */
package paywallui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

data class TemplateConfiguration(val mode: PaywallMode, val configuration: PaywallConfiguration) {
    /** The colours of the night mode the composition's configuration is in. */
    @Composable
    fun currentColors(): TemplateColors {
        val night = (LocalConfiguration.current.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        val colors = configuration.colors.dark.takeIf { night } ?: configuration.colors.light
        return TemplateColors(colors.background.toColor(), colors.text1.toColor())
    }

    private fun PaywallColor.toColor(): Color =
        Color(android.graphics.Color.parseColor(stringRepresentation).toLong() and 0xFFFFFFFFL)
}
