/*
 * Checks the shared ModifierLambda constants and ConditionalLayoutLambda against the test runtime.
 * Each constant is invoked once and its effect is read back. ConditionalLayoutLambda is built for
 * kinds 0 to 3 and adds a single layout element whose measure block carries a flag. The kind 0
 * element is then measured and placed.
 */
package app.presentation

import T0.k_2
import T0.t_2
import androidx.compose.foundation.layout.FillModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutElement
import androidx.compose.ui.unit.Constraints
import j1.j_2
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import paywall.StackScope
import unit.LayoutDirection

class ModifierLambdaTest {
    @Test
    fun sharedLambdasRunThroughTheRuntime() {
        // NULL_RESULT returns null for a null argument.
        assertNull(ModifierLambda.NULL_RESULT(null))
        val semantics = k_2()
        ModifierLambda.MARK_SEMANTICS_WITH_VALUE(semantics)
        // Marking adds exactly two semantics entries, one set to true and one set to -1.0f.
        assertEquals(mapOf(t_2.isTraversalGroup to true, t_2.s to -1.0f), semantics.values)
        // SIZE_MODIFIER adds a single FillModifier with a fraction of 1.0.
        assertEquals(listOf(FillModifier(1.0f)), (ModifierLambda.SIZE_MODIFIER(Modifier) as Modifier).elements)
        val offset = ModifierLambda.FIXED_OFFSET(null) as j_2
        // FIXED_OFFSET gives an x of -180 and a y of 0 for a null argument.
        assertEquals(-180 to 0, offset.x to offset.y)
        assertEquals(Unit, ModifierLambda.EMPTY_LAYOUT(null))

        val layouts = (0..3).map { ConditionalLayoutLambda(StackScope(0, 2), it)(Modifier) as Modifier }
        val flags = layouts.map { ((it.elements.single() as LayoutElement).measureBlock as ObservableFlag).flag }
        // Kinds 0 and 2 give the flag 1, and kinds 1 and 3 give 0.
        assertEquals(listOf(1, 0, 1, 0), flags)
        val child = Placeable(120, 40)
        // With a maximum width of 120 and a child measuring 120 by 40, the result is 120 by 40,
        // and placement leaves the child at 0,0.
        val result = (layouts[0].elements.single() as LayoutElement)
            .measure(MeasureScope(1f, LayoutDirection.Ltr), { child }, Constraints(maxWidth = 120))
        result.placeChildren(PlacementScope(120, LayoutDirection.Ltr))
        assertEquals(listOf(120, 40, 0, 0), listOf(result.width, result.height, child.x, child.y))
    }
}
