/*
 * Checks that TypefaceSpanAction, given a serif spec and the range 6 to 11 of "Hello world",
 * attaches one CustomTypefaceSpan over exactly "world". The span uses exclusive-exclusive flags,
 * so text inserted at either edge does not take the typeface.
 */
package app.text.typeface

import adapters.TextIntrinsics
import adapters.TextLayoutState
import android.text.SpannableString
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textfont.FontResolver
import textspan.CustomTypefaceSpan
import textstyle.SpanStyleSpec

@RunWith(RobolectricTestRunner::class)
class TypefaceSpanActionTest {
    @Test
    fun setsATypefaceSpanOverTheRange() {
        val text = SpannableString("Hello world")
        TypefaceSpanAction(text, TextIntrinsics(TextLayoutState(FontResolver()))).invoke(SpanStyleSpec("serif"), 6, 11)
        // single() also fails if the action added more than one span of this type.
        val span = text.getSpans(0, text.length, CustomTypefaceSpan::class.java).single()
        assertEquals(6, text.getSpanStart(span))
        assertEquals(11, text.getSpanEnd(span))
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(span))
    }
}
