package app.dispatch

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerBlockModifier
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Test
import paywall.StackScope
import unit.LayoutDirection

class PaywallModifiersTest {
    private val scope = MeasureScope(1f, LayoutDirection.Ltr)

    @Test
    fun topInsetShiftsTheChildAndTheWidthProbeRecordsOnce() {
        var given: Constraints? = null
        val child = Placeable(100, 100)
        val inset = MeasureBlock(24, 0, StackScope(0, 1))(scope, { given = it; child }, Constraints(maxHeight = 300))
        inset.placeChildren(PlacementScope(100, LayoutDirection.Ltr))
        assertEquals(listOf(100, 124, 276, 24), listOf(inset.width, inset.height, given!!.maxHeight, child.y))

        val widths = SnapshotStateList<Int>().apply { addAll(listOf(0, 0)) }
        var measured = 0
        val probe = MeasureBlock(1, 1, widths)
        repeat(2) { probe(scope, { measured++; Placeable(80, 10) }, Constraints()) }
        assertEquals(listOf(listOf(0, 80), 1, 0), listOf(widths.toList(), measured, probe(scope, { child }, Constraints()).width))
    }

    @Test
    fun alphaLayerReadsItsSupplierAndClips() {
        var alpha = 0.5f
        val modifier = ModifierLambdas.applyAlpha(Modifier, { alpha }) as Modifier
        val layer = ReusableGraphicsLayerScope(Size(10f, 10f))
        alpha = 0.25f
        (modifier.elements.single() as GraphicsLayerBlockModifier).block(layer)
        assertEquals(listOf(0.25f, true), listOf(layer.alpha, layer.clip))
    }
}
