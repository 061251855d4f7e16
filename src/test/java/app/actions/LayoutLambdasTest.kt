/*
 * Checks three placement and drawing lambdas: placing one item under size animation, placing a
 * list in several modes, and a border modifier that reads its width state each time it is invoked.
 */
package app.actions

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import graphics.SolidBrush
import org.junit.Assert.assertEquals
import org.junit.Test
import packing.Packing
import placement.PlaceableItem
import placement.PlacementContext

class LayoutLambdasTest {
    @Test
    fun placesItemsAndAddsBorders() {
        val scope = PlacementContext()
        val item = PlaceableItem(50, 40)
        // The 50 by 40 item inside the packed 200 by 100 size is expected at 0, 0.
        LayoutLambda(SizeAnimationNode(), item, Packing.packInts(200, 100)).invoke(scope)
        assertEquals(listOf(Triple(item, 0, 0)), scope.placements.map { Triple(it.item, it.x, it.y) })

        val items = arrayListOf<Any?>(PlaceableItem(1, 1), PlaceableItem(2, 2), PlaceableItem(3, 3))
        for (mode in listOf(1, 2, 6)) {
            val placed = PlacementContext()
            // Modes 1, 2 and 6 must each place every item, in list order.
            ListActionLambda(mode, items).invoke(placed)
            assertEquals(items, placed.placements.map { it.item })
        }

        val width = SnapshotMutableStateImpl(Dp(2f))
        val border = LayoutLambda(0xFF00FF00L, width)
        val first = (border.invoke(Modifier) as Modifier).elements.single() as BorderModifierNodeElement
        assertEquals(2f, first.width)
        assertEquals(0xFF00FF00L, (first.brush as SolidBrush).color)
        // Changing the state after construction must show up in the next invocation, so the width
        // is read at call time.
        width.value = Dp(4f)
        assertEquals(4f, ((border.invoke(Modifier) as Modifier).elements.single() as BorderModifierNodeElement).width)
    }
}
