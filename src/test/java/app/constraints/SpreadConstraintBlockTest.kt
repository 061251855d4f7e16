/*
 * SpreadConstraintBlock spreads a height against the parent or the previous anchor.
 */
package app.constraints

import androidx.compose.ui.unit.Dp
import briletra.MeasuredWidth
import constraints.ConstraintScope
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.LayoutReference

class SpreadConstraintBlockTest {
    private val parent = LayoutReference("parent")
    private val anchor = LayoutReference("anchor")
    private val previous = LayoutReference("previous")

    @Test
    fun spreadsTheHeightAgainstTheParentOrThePreviousAnchor() {
        // The measured width of 40 set here becomes the item's width; a fresh SpreadState yields
        // Dp(0) instead.
        val state = SpreadState()
        state.sizeState.value = MeasuredWidth(40)
        val scope = ConstraintScope(LayoutReference("item"), parent)
        // The start margin comes from the first element of the pair (4). The flag is false and a
        // previous reference is given, so the bottom links to that reference and not to the
        // parent.
        SpreadConstraintBlock(Dp(4f) to Dp(6f), state, anchor, false, previous, 8f).invoke(scope)
        assertEquals(listOf<Pair<Any, Float>>(parent.startAnchor to 4f), scope.start.links)
        assertEquals(listOf<Pair<Any, Float>>(anchor.topAnchor to 0f), scope.top.links)
        // The bottom margin adds the gap to the second margin: 6 + 8 = 14.
        assertEquals(listOf<Pair<Any, Float>>(previous.bottomAnchor to 14f), scope.bottom.links)
        assertEquals(Dp(40f), scope.width!!.value)
        // The height is not a fixed size; it uses the spread rule between the top and bottom
        // links.
        assertEquals("spread", scope.height!!.rule)

        val spread = ConstraintScope(LayoutReference("item"), parent)
        // Here the flag is true and there is no previous reference.
        SpreadConstraintBlock(Dp(4f) to Dp(6f), SpreadState(), anchor, true, null, 8f).invoke(spread)
        // With no previous anchor, the bottom links to the parent using only the 6 margin, and the
        // gap of 8 is not added.
        assertEquals(listOf<Pair<Any, Float>>(parent.bottomAnchor to 6f), spread.bottom.links)
        assertEquals(Dp(0f), spread.width!!.value)
    }
}
