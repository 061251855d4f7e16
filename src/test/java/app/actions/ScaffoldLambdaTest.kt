/*
 * Measures and places a scaffold built from sized slot composables and checks the padding handed
 * to its content. It then checks that the animated-visibility variant composes its content only
 * for a visible transition.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import layout.Placeable
import layout.PlacementScope
import org.junit.Assert.assertEquals
import org.junit.Test

class ScaffoldLambdaTest {
    /**
     * Builds a slot that emits one node of the given name with a fixed size in dp.
     */
    private fun slot(name: String, width: Int, height: Int) =
        { composer: Any?, _: Any? -> (composer as Composer).emitNode(name, null, Modifier.size(Dp(width.toFloat()), Dp(height.toFloat()))) }

    @Test
    fun scaffoldMeasuresAndPlacesItsSlots() {
        val insets = object : H.g0_2 {
            override fun d(density: Density, layoutDirection: LayoutDirection) = 0
            override fun b(density: Density, layoutDirection: LayoutDirection) = 0
            override fun a(density: Density) = 24
            override fun c(density: Density) = 10
        }
        var padding: PaddingValues? = null
        val content = i0.f_2(0, { values: Any?, _: Any?, _: Any? -> padding = values as PaddingValues }, true)
        val composer = a0.p_2()
        var result: MeasureResult? = null
        composer.compose {
            // The measure policy under test is read back from the SubcomposeLayout node that this
            // call emits, then measured against the full 1080 by 1920 constraints.
            ScaffoldLambda(2, slot("TopBar", 1080, 64), content, slot("Snackbar", 300, 48), slot("Fab", 56, 56), insets, slot("BottomBar", 1080, 80))
                .invoke(composer, 0)
            val measurePolicy = composer.root.children.single { it.name == "SubcomposeLayout" }.value as ScaffoldLambda
            result = measurePolicy.invoke(J0.l0_2(1f, LayoutDirection.Ltr, composer), Constraints(0, 1080, 0, 1920)) as MeasureResult
        }
        assertEquals(1080 to 1920, result!!.width to result!!.height)
        // The content gets the top bar height, 64, and the bottom bar height, 80, as its vertical
        // padding.
        assertEquals(PaddingValues(Dp(0f), Dp(64f), Dp(0f), Dp(80f)), padding)

        result!!.placeChildren(PlacementScope(1080, unit.LayoutDirection.Ltr))
        val placed = composer.root.flatten().filter { it.attributes.containsKey("placeable") }
            .associate { it.name to (it.attributes["placeable"] as Placeable).let { p -> p.x to p.y } }
        // BottomBar sits at 1920 - 80 = 1840. Fab sits at x 1080 - 56 - 16 = 1008 and y 1920 - 80
        // - 56 - 16 = 1768, a 16 gap from the right edge and above the bottom bar. Snackbar sits
        // at x (1080 - 300) / 2 = 390 and y 1768 - 48 = 1720, directly above the fab.
        assertEquals(0 to 1840, placed["BottomBar"])
        assertEquals(1008 to 1920 - 152, placed["Fab"])
        assertEquals(390 to 1920 - 200, placed["Snackbar"])
        assertEquals(0 to 0, placed["TopBar"])
    }

    @Test
    fun animatedVisibilityVariantComposesOnlyWhileVisible() {
        val composer = a0.p_2()
        val shown = B.t0_2<Any?>(true)
        val hidden = B.t0_2<Any?>(false)
        val label = i0.f_2(0, { _: Any?, c: Any?, _: Any? -> (c as Composer).emitNode("Text", "body", null) }, true)
        composer.compose {
            for (transition in listOf(shown, hidden)) {
                ScaffoldLambda(transition, { visible: Any? -> visible }, Modifier, null, null, label, 6).invoke(composer, 0)
            }
        }
        // Only the visible transition yields an AnimatedVisibility node with its Text, and the
        // hidden one adds nothing.
        assertEquals(listOf("AnimatedVisibility", "Text"), composer.root.flatten().drop(1).map { it.name })
    }
}
