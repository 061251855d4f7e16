/*
 * Stand-in for Compose UI's text style helpers under their renamed name: h fills a style's unset
 * weight, style and family with their defaults.
 */
package W0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection

object F_2 {
    @JvmStatic
    fun h(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = style.copy(
        fontWeight = style.fontWeight ?: FontWeight.Normal,
        fontStyle = style.fontStyle ?: FontStyle.Normal,
        fontFamily = style.fontFamily ?: FontFamily.Default,
    )
}
