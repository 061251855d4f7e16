/* The font families a paywall uses, by the name its components give them. */
package app.fonts

import androidx.compose.ui.text.font.FontFamily

class CustomFontProvider(val fontFamilies: Map<String, FontFamily?>) {
    fun getFont(name: String): FontFamily? = fontFamilies[name]
}
