/*
 * Applies a style's font to a character range of a spannable as a typeface span. Each call asks
 * the layout state's font provider for a typeface. A resolved result is used directly. Otherwise a
 * holder is built from the result and stored on the shared layout state, and the holder's typeface
 * is used.
 */
package app.text.typeface

import adapters.TextIntrinsics
import adapters.TextLayoutState
import android.graphics.Typeface
import android.text.Spannable
import com.moloco.sdk.internal.error.crash.d_2
import textfont.FontResolver
import textfont.FontWeightValue
import textfont.ResolvedTypeface
import textfont.TypefaceResult
import textspan.CustomTypefaceSpan
import textstyle.SpanStyleSpec

public class TypefaceSpanAction(
    @JvmField public val background: Spannable,
    @JvmField public val intrinsics: TextIntrinsics,
) : (SpanStyleSpec, Int, Int) -> Unit {
    override fun invoke(style: SpanStyleSpec, start: Int, end: Int) {
        // Unset weight, style and synthesis fall back to fixed defaults, so createTypeface always
        // receives non-null arguments.
        val fontWeight = style.fontWeight ?: FontWeightValue.DEFAULT
        val fontStyle = style.fontStyle?.value ?: 0
        val fontSynthesis = style.fontSynthesis?.value ?: 65535
        val state: TextLayoutState = intrinsics.state
        // The font provider must be a FontResolver; any other provider makes this cast throw
        // ClassCastException.
        val result: TypefaceResult = (state.fontProvider as FontResolver).createTypeface(
            style.fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis,
        )
        val typeface: Typeface
        if (result !is ResolvedTypeface) {
            // Keep the pending result so the layout can be refreshed once it resolves.
            val holder = d_2(result, state.typefaceHolder)
            // The new holder replaces the state's previous holder, which was passed in when the
            // new one was built.
            state.typefaceHolder = holder
            typeface = holder.e as Typeface
        } else {
            typeface = result.value as Typeface
        }
        val span = CustomTypefaceSpan(typeface, 1)
        background.setSpan(
            span,
            start,
            end,
            33,
        )
    }
}
