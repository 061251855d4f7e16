/*
 * Calls several forms of LayoutPlacer, each invoked with a PlacementScope or a TabScope. It checks
 * the child positions, scroll offset or mapped style they produce. Both scopes are left-to-right,
 * so no x position is mirrored.
 */
package briletra

import androidx.compose.ui.Alignment
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Test
import result.SuccessResult
import rowcolumn.CrossAxisAlignment
import rowcolumn.RowColumnMeasurePolicy
import rowcolumn.RowColumnParentData
import textfield.HorizontalScrollModifier
import textfield.ScrollerPosition
import textfield.TextLayoutProxy
import textfield.TextLayoutResult
import textfield.TransformedText
import ui.tabcontrol.StackStyle
import ui.tabcontrol.TabControlButton
import ui.tabcontrol.TabStack
import ui.tabcontrol.TabsComponent
import unit.LayoutDirection

class LayoutPlacerTest {
    private val measureScope = MeasureScope(1f, LayoutDirection.Ltr)
    private val placement = PlacementScope(200, LayoutDirection.Ltr)

    @Test
    fun placersMeasureAndPlaceWithTheGivenNumbers() {
        val centered = Placeable(30, 40, RowColumnParentData(CrossAxisAlignment.Center))
        val bottom = Placeable(30, 20)
        // The row is 100 tall, with children at x 0 and 50. The centered child (height 40) gets y
        // (100-40)/2 = 30 from its own cross-axis data. The other child (height 20) gets y 100-20
        // = 80 from the Bottom alignment.
        LayoutPlacer(arrayOf(centered, bottom), RowColumnMeasurePolicy(Alignment.Bottom), 100, intArrayOf(0, 50))(placement)
        assertEquals(listOf(0, 30, 50, 80), listOf(centered.x, centered.y, bottom.x, bottom.y))

        val first = Placeable(50, 10)
        val second = Placeable(30, 10)
        // One line of two children with offset 12: the first lands at x 0, the second at x 58, and
        // the line offset becomes the second child's y.
        LayoutPlacer(arrayListOf(listOf(first, second)), measureScope, 200, arrayListOf(12))(placement)
        assertEquals(listOf(0, 58, 12), listOf(first.x, second.x, second.y))

        val text = Placeable(120, 20)
        val scroller = ScrollerPosition()
        val layout = TextLayoutResult("abcdefghijkl", 10f, 20f)
        // The text is 120 wide in a field of 50, and the modifier scrolls it horizontally.
        val modifier = HorizontalScrollModifier(scroller, 10, TransformedText("abcdefghijkl")) { TextLayoutProxy(layout) }
        LayoutPlacer(measureScope, modifier, text, 50, 2)(placement)
        assertEquals(52f, scroller.offset)
        // The text is placed at the negative of the scroller offset, here -52.
        assertEquals(-52, text.x)
    }

    @Test
    fun tabButtonMapsWithItsTabSelectedForTheMappingOnly() {
        val context = MappingContext(mapOf("accent" to "#00ff00"), "https://cdn.example.org/", emptyMap())
        val monthly = TabControlButton(0, "monthly", TabStack(StackStyle(backgroundColor = "accent")))
        val yearly = TabControlButton(1, "yearly", TabStack(StackStyle(backgroundColor = "accent"), width = 90f), "Yearly")
        val tabs = TabsComponent("plans", listOf(monthly, yearly), defaultTabIndex = 0)
        val scope = TabScope(0)
        // Maps the yearly button at index 1 while the scope's selected index is 0.
        val result = LayoutPlacer(1, yearly, PartialMapper(context, 0), tabs)(scope) as SuccessResult<*>
        val style = result.value as TabControlButtonComponentStyle
        // The mapped stack carries the button's own tab index.
        assertEquals(1, style.stack.tabIndex)
        // Tab ids follow the order of the tabs in the component.
        assertEquals(listOf("monthly", "yearly"), style.tabIdsOrdered)
        assertEquals(yearly.size, style.size)
        // The selection is back at 0 after mapping, so the mapped tab is selected only during the
        // mapping.
        assertEquals(0, scope.selectedIndex)
    }
}
