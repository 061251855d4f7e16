package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.geometry.FillDimension
import app.geometry.FitDimension
import app.geometry.SizeValue
import app.textstate.TextComponentState
import briletra.BrileTra
import layout.LayoutWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import paywall.StackScope
import paywall.properties.HorizontalDimension
import paywall.properties.TwoDimensionalAlignment
import paywall.properties.ZLayerDimension
import sizing.HorizontalDistribution

class ShowPaywallTest {
    private fun text(value: String, width: app.geometry.Dimension = FitDimension) =
        ComponentView.Text(TextComponentState(value, TextStyle()), SizeValue(width, FitDimension))

    private fun row(distribution: HorizontalDistribution, vararg children: ComponentView.Text) =
        ComponentView.Stack(BrileTra(children.toList(), 8f, FitDimension, false, HorizontalDimension(sizing.Dimension.VerticalAlignment.TOP, distribution)))

    private fun compose(children: List<briletra.PaywallItem>): Composer.Node {
        val style = BrileTra(children, 8f, FitDimension, true)
        val callbacks = object : ItemCallbacks {}
        val composer = a0.p_2()
        composer.compose {
            Box(Modifier) {
                val itemContent = { scope: StackScope, index: Int ->
                    ComponentView.render(children[index], scope, { _, _ -> }, Modifier, callbacks, composer, 0, 0)
                }
                PaywallScreenLambda(style, 600, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, callbacks, 0)(this, composer, 0)
            }
        }
        return composer.root.flatten().first { it.name == "Column" }
    }

    private fun Composer.Node.weights() = (modifier as? Modifier)?.elements.orEmpty().filterIsInstance<LayoutWeight>().map { it.weight }

    @Test
    fun modeZeroComposesTheStacksWithTheirSpacingTextsButtonsAndPackages() {
        val price = TextComponentState("{{ title }} for {{ price }}", TextStyle(), mapOf("title" to "Monthly", "price" to "$4.99"))
        val column = compose(listOf(
            ComponentView.Package("monthly", ComponentView.Text(price)),
            ComponentView.Button(text("Continue"), "purchase"),
            row(HorizontalDistribution.SPACE_AROUND, text("a"), text("b")),
            row(HorizontalDistribution.SPACE_BETWEEN, text("c"), text("d", FillDimension)),
            ComponentView.Stack(BrileTra(listOf(text("back"), text("front")), 0f, FitDimension, false, ZLayerDimension(TwoDimensionalAlignment.CENTER))),
        ))
        assertEquals(
            listOf("Package" to "monthly", "Button" to "purchase", "Stack" to null, "Stack" to null, "Stack" to null),
            column.children.map { it.name to (it.value as? String) },
        )
        assertEquals(listOf("Monthly for $4.99", "Continue"), column.children.take(2).map { it.children.single().value })
        val (spread, filled, layered) = column.children.drop(2).map { it.children.single() }
        assertEquals(listOf("Row", "Row", "Layout"), listOf(spread, filled, layered).map { it.name })
        assertEquals(listOf("Spacer", "Text", "Spacer", "Spacer", "Text", "Spacer"), spread.children.map { it.name })
        assertEquals(listOf(1f, 2f, 1f), spread.children.flatMap { it.weights() })
        assertEquals(listOf("Text", "Spacer", "Text"), filled.children.map { it.name })
        assertEquals(listOf(1f), filled.children.last().weights())
        assertEquals(listOf("back", "front"), layered.children.map { it.value })
    }
}
