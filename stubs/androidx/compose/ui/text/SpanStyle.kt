/*
 * Stand-in for Compose UI's SpanStyle: the character styling of a range of text. Unset fields are
 * null, and plus lays another style over this one. c, d, e and f are its weight, style, synthesis
 * and family under their renamed names.
 */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

data class SpanStyle(
    val color: Color? = null,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
    val fontSynthesis: FontSynthesis? = null,
) {
    val c: FontWeight?
        get() = fontWeight
    val d: FontStyle?
        get() = fontStyle
    val e: FontSynthesis?
        get() = fontSynthesis
    val f: FontFamily?
        get() = fontFamily

    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        return SpanStyle(
            color = other.color ?: color,
            fontSize = if (other.fontSize.isSpecified) other.fontSize else fontSize,
            fontWeight = other.fontWeight ?: fontWeight,
            fontStyle = other.fontStyle ?: fontStyle,
            fontFamily = other.fontFamily ?: fontFamily,
            textDecoration = other.textDecoration ?: textDecoration,
        )
    }

    operator fun plus(other: SpanStyle): SpanStyle = merge(other)
}
