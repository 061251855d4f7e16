/*
 * The font of a styled range of text; unset parts are null.
 */
package textstyle

import textfont.FontStyleValue
import textfont.FontSynthesisValue
import textfont.FontWeightValue

data class SpanStyleSpec(
    val fontFamily: String? = null,
    val fontWeight: FontWeightValue? = null,
    val fontStyle: FontStyleValue? = null,
    val fontSynthesis: FontSynthesisValue? = null,
)
