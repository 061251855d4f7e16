/*
 * Tests paywall layout and modifier lambdas against hand-built Compose scopes. MeasureBlock is
 * used both as a top inset and as a width probe that records a child's width once.
 * ModifierLambdas.applyAlpha is shown to read its alpha supplier only when the layer block runs.
 * ModifierSelectorLambda builds border, background and shadow steps from a style, using whatever
 * shape the holder has at each call.
 */
package app.dispatch

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.PaddingModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawBehindModifier
import drawing.DrawLambdas
import androidx.compose.ui.unit.dp
import app.background.BackgroundModifiers
import app.border.BorderModifiers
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
    /**
     * Density 1, so dp values equal pixels; left-to-right.
     */
    private val scope = MeasureScope(1f, LayoutDirection.Ltr)

    @Test
    fun topInsetShiftsTheChildAndTheWidthProbeRecordsOnce() {
        var given: Constraints? = null
        val child = Placeable(100, 100)
        // Inset 24 from the top: the child may be 300 - 24 = 276 tall, the block is 100 wide and
        // 100 + 24 = 124 tall, and the child is placed at y 24.
        val inset = MeasureBlock(24, 0, StackScope(0, 1))(scope, { given = it; child }, Constraints(maxHeight = 300))
        inset.placeChildren(PlacementScope(100, LayoutDirection.Ltr))
        assertEquals(listOf(100, 124, 276, 24), listOf(inset.width, inset.height, given!!.maxHeight, child.y))

        // The probe writes its measured width into index 1 of this list.
        val widths = SnapshotStateList<Int>().apply { addAll(listOf(0, 0)) }
        var measured = 0
        val probe = MeasureBlock(1, 1, widths)
        // After the first pass stores 80, the second pass skips measuring, so measured ends at 1.
        repeat(2) { probe(scope, { measured++; Placeable(80, 10) }, Constraints()) }
        // Once the width is recorded, a later call returns width 0 without using the child's size.
        assertEquals(listOf(listOf(0, 80), 1, 0), listOf(widths.toList(), measured, probe(scope, { child }, Constraints()).width))
    }

    @Test
    fun alphaLayerReadsItsSupplierAndClips() {
        var alpha = 0.5f
        val modifier = ModifierLambdas.applyAlpha(Modifier, { alpha }) as Modifier
        val layer = ReusableGraphicsLayerScope(Size(10f, 10f))
        // Alpha changes after the modifier is built and still reaches the layer, because the
        // supplier is read when the block runs.
        alpha = 0.25f
        (modifier.elements.single() as GraphicsLayerBlockModifier).block(layer)
        // The block also turns clipping on.
        assertEquals(listOf(0.25f, true), listOf(layer.alpha, layer.clip))
    }

    @Test
    fun modifierKindsAddTheirStepWithTheShapeHeldAtEachCall() {
        val first = object : graphics.Shape {
            override fun createOutline(size: Long, layoutDirection: Any?, density: Any?) = throw UnsupportedOperationException()
        }
        val second = object : graphics.Shape {
            override fun createOutline(size: Long, layoutDirection: Any?, density: Any?) = throw UnsupportedOperationException()
        }
        // The holder's value is the shape each selector uses when it runs.
        val shape = a0.W0_2<Any?>(first)
        val border = styles.BorderStyles(styles.Color(0xFF000000.toInt()), 2.0)
        // Kind 0 adds a border with the current shape, then padding equal to the border width: 2.0
        // becomes 2.dp on every side.
        val bordered = ModifierSelectorLambda(shape, 0)(Modifier, border).elements
        assertEquals(listOf(BorderModifiers.Border(border, first), PaddingModifier(2.dp, 2.dp, 2.dp, 2.dp)), bordered)
        shape.value = second
        // Kind 8 adds only the border, and after the holder changes it uses the second shape.
        assertEquals(listOf(BorderModifiers.Border(border, second)), ModifierSelectorLambda(shape, 8)(Modifier, border).elements)

        val background = paywallui.BackgroundStyles(androidx.compose.ui.graphics.Color(0xFFFFFFFFL))
        // Kind 7 adds a background with the style's single colour and the current shape.
        assertEquals(
            listOf(BackgroundModifiers.Background(listOf(background.color), second)),
            ModifierSelectorLambda(shape, 7)(Modifier, background).elements,
        )
        val shadow = styles.ShadowStyles(styles.Color(0x80000000.toInt()), 4.0, 0.0, 2.0)
        // Kind 1 draws behind the content with a DrawLambdas of kind 12 that holds the current
        // shape and the shadow style.
        val drawn = (ModifierSelectorLambda(shape, 1)(Modifier, shadow).elements.single() as DrawBehindModifier).onDraw as DrawLambdas
        assertEquals(listOf(12, second, shadow), listOf(drawn.kind, drawn.first, drawn.second))
    }
}
