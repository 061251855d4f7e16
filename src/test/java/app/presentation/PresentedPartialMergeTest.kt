/*
 * Checks PresentedStackPartial.mergeWith. Each field set on the argument replaces the base value,
 * unset fields keep the base, and the nested StackStyle is merged field by field rather than
 * replaced whole.
 */
package app.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import styles.BorderStyles
import styles.Color
import styles.ColorBackground
import ui.tabcontrol.StackStyle
import ui.tabcontrol.WebViewStyle

class PresentedPartialMergeTest {
    private val red = Color(0xFFFF0000.toInt())
    private val blue = Color(0xFF0000FF.toInt())

    @Test
    fun overrideWinsWhereSetAndBaseFillsTheRest() {
        val base = PresentedStackPartial(ColorBackground(red), BorderStyles(red, 1.0), null, null, StackStyle(alignment = "center", color = "#ff0000", iconSize = 24))
        val selected = PresentedStackPartial(ColorBackground(blue), null, null, null, StackStyle(color = "#0000ff"))
        // The background and the style colour come from the override. The border, alignment
        // "center" and iconSize 24 survive from the base because the override leaves them unset.
        assertEquals(
            PresentedStackPartial(ColorBackground(blue), BorderStyles(red, 1.0), null, null, StackStyle(alignment = "center", color = "#0000ff", iconSize = 24)),
            base.mergeWith(selected),
        )
        // A null override gives a partial equal to the base.
        assertEquals(base, base.mergeWith(null))
    }

    @Test
    fun mergingAnotherKindOfPartialFails() {
        val stack = PresentedStackPartial(null, null, null, null, StackStyle())
        // Merging a web view partial into a stack partial throws ClassCastException.
        assertThrows(ClassCastException::class.java) { stack.mergeWith(PresentedWebViewPartial(WebViewStyle(true))) }
    }
}
