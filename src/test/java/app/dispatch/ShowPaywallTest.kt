/*
 * The composed paywall: packages, texts and button, stacks with spacing and distribution, resolved properties, badges,
 * also on the paywall's path.
 */
package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.geometry.FixedDimension
import app.presentation.PresentedStackPartial
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import components.Padding
import paywallui.SelectedPackageInfo
import styles.BackgroundStyles
import styles.Color
import ui.tabcontrol.ComponentOverride
import ui.tabcontrol.StackStyle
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

/**
 * Composes paywall item trees in a test composer and checks the resulting node tree, the resolved
 * stack properties and where badges are placed. The helpers text and row build leaf texts and
 * horizontal stacks. compose wraps a list of items in a vertical BrileTra style and renders each
 * item through ComponentView.render inside PaywallScreenLambda. It then returns the first "Column"
 * node for the assertions. Property resolution is driven directly through ResolvedPropertyLambda
 * on a hand-built PaywallData. The badge tests look for "BadgeOverlay" and "Slot" nodes in the
 * composed tree.
 */
class ShowPaywallTest {
    /**
     * The width defaults to fit and the height is always fit. Passing FillDimension as the width
     * is what gives a text a layout weight inside a row, as the first test expects for its "d"
     * text.
     */
    private fun text(value: String, width: app.geometry.Dimension = FitDimension) =
        ComponentView.Text(TextComponentState(value, TextStyle()), SizeValue(width, FitDimension))

    /**
     * Every row uses 8 spacing, a fit dimension and the false flag, and aligns its children to the
     * top. Only the distribution varies, and it decides which spacers the render puts around the
     * children.
     */
    private fun row(distribution: HorizontalDistribution, vararg children: ComponentView.Text) =
        ComponentView.Stack(BrileTra(children.toList(), 8f, FitDimension, false, HorizontalDimension(sizing.Dimension.VerticalAlignment.TOP, distribution)))

    /**
     * The outer style repeats the 8 spacing and fit dimension but passes true. Only the first node
     * named "Column" in the flattened tree is returned, and first throws if the render emitted
     * none.
     */
    private fun compose(children: List<briletra.PaywallItem>): Composer.Node {
        val style = BrileTra(children, 8f, FitDimension, true)
        val callbacks = object : ItemCallbacks {}
        val composer = a0.p_2()
        composer.compose {
            Box(Modifier) {
                // Items are looked up by index, so PaywallScreenLambda must only ask for indices
                // inside children. Each item gets a no-op callback and zero for both trailing
                // ints.
                val itemContent = { scope: StackScope, index: Int ->
                    ComponentView.render(children[index], scope, { _, _ -> }, Modifier, callbacks, composer, 0, 0)
                }
                // The lambda is built with 600, top alignment and StackScope(0, 1), then invoked
                // at once with the Box's receiver and the composer.
                PaywallScreenLambda(style, 600, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, callbacks, 0)(this, composer, 0)
            }
        }
        return composer.root.flatten().first { it.name == "Column" }
    }

    /**
     * Only LayoutWeight elements are read. A node whose modifier is not a Modifier yields an empty
     * list instead of failing.
     */
    private fun Composer.Node.weights() = (modifier as? Modifier)?.elements.orEmpty().filterIsInstance<LayoutWeight>().map { it.weight }

    @Test
    fun modeZeroComposesTheStacksWithTheirSpacingTextsButtonsAndPackages() {
        // The placeholders are filled from the map, so this text is expected to render as "Monthly
        // for $4.99".
        val price = TextComponentState("{{ title }} for {{ price }}", TextStyle(), mapOf("title" to "Monthly", "price" to "$4.99"))
        val column = compose(listOf(
            ComponentView.Package("monthly", ComponentView.Text(price)),
            ComponentView.Button(text("Continue"), "purchase"),
            row(HorizontalDistribution.SPACE_AROUND, text("a"), text("b")),
            row(HorizontalDistribution.SPACE_BETWEEN, text("c"), text("d", FillDimension)),
            ComponentView.Stack(BrileTra(listOf(text("back"), text("front")), 0f, FitDimension, false, ZLayerDimension(TwoDimensionalAlignment.CENTER))),
        ))
        // Only Package and Button nodes carry a String value, namely the package id and the
        // action. Stack values cast to null.
        assertEquals(
            listOf("Package" to "monthly", "Button" to "purchase", "Stack" to null, "Stack" to null, "Stack" to null),
            column.children.map { it.name to (it.value as? String) },
        )
        assertEquals(listOf("Monthly for $4.99", "Continue"), column.children.take(2).map { it.children.single().value })
        // The destructuring takes the three stacks after the package and button, and each of them
        // must wrap exactly one layout node.
        val (spread, filled, layered) = column.children.drop(2).map { it.children.single() }
        assertEquals(listOf("Row", "Row", "Layout"), listOf(spread, filled, layered).map { it.name })
        // SPACE_AROUND surrounds each child with its own pair of spacers, so two texts give
        // Spacer, Text, Spacer twice.
        assertEquals(listOf("Spacer", "Text", "Spacer", "Spacer", "Text", "Spacer"), spread.children.map { it.name })
        // Across those six nodes only three weights appear, 1, 2 and 1. They sum to 4, so the
        // middle takes half of the free width and each edge a quarter.
        assertEquals(listOf(1f, 2f, 1f), spread.children.flatMap { it.weights() })
        // SPACE_BETWEEN puts a single spacer between the children and none at the edges.
        assertEquals(listOf("Text", "Spacer", "Text"), filled.children.map { it.name })
        // The fill-width text carries weight 1, so it takes the width left over in its row.
        assertEquals(listOf(1f), filled.children.last().weights())
        // The layered stack keeps its children in the given order, with the back text first.
        assertEquals(listOf("back", "front"), layered.children.map { it.value })
    }

    @Test
    fun stackPropertiesComeFromTheOverrideThatHoldsAndElseFromTheStyle() {
        // The override's partial sets its own background, a scale of 12, padding, and margins with
        // a fixed width of 100.
        val partial = PresentedStackPartial(BackgroundStyles(listOf(Color(0xFF0000FF.toInt()))), null, null, null,
            StackStyle(scale = 12f, header = Padding(1.0, 2.0, 3.0, 4.0), margins = SizeValue(FixedDimension(100f), FitDimension)))
        val style = BrileTra(listOf(text("a")), 8f, FitDimension, false, backgroundStyles = BackgroundStyles(listOf(Color(0xFFFF0000.toInt()))),
            items = listOf(ComponentOverride(listOf("compact", "selected"), partial)))
        // PackageSelection reads chosen through its lambda each time. Reassigning chosen below
        // therefore changes what data resolves without rebuilding it.
        var chosen: SelectedPackageInfo? = null
        val data = PaywallData(style.children, mutableStateOf(style.dimension), mutableStateOf(Dp(8f)), SizeValue(FitDimension, FitDimension),
            mutableStateOf(null), false, false, style, mutableStateOf(p4.c_2(400f)), mutableStateOf(Density(1f)),
            mutableStateOf(H.J_2(null, Density(1f))), resource = PackageSelection("annual") { chosen })
        // The indices 0, 10, 11, 12 and 13 are re-resolved on every call, so the same lambda
        // reflects the later selection.
        val properties = { listOf(0, 10, 11, 12, 13).map { ResolvedPropertyLambda(data, it)() } }
        // Before any package is chosen, every value comes from the style.
        assertEquals(listOf(style.backgroundStyles, SizeValue(FitDimension, FitDimension), Dp(8f), true, style.children), properties())

        val product = StoreProduct("Pro", Price(4_990_000, "USD", "$4.99"), null, "pro")
        // Once the "annual" package is chosen, the override holds. The background comes from the
        // partial, margins become the size and scale 12 becomes Dp(12). Index 12 and the children
        // still come from the style.
        chosen = SelectedPackageInfo(PurchasePackage("annual", e0_2.ANNUAL, product, PresentedOfferingContext("default")))
        assertEquals(listOf(partial.backgroundStyles, SizeValue(FixedDimension(100f), FitDimension), Dp(12f), true, style.children), properties())
        // Index 4 gives padding. Padding(1, 2, 3, 4) comes out as start 3, top 1, end 4 and bottom
        // 2, so its arguments run top, bottom, start, end.
        val padding = ResolvedPropertyLambda(data, 4)() as paywall.PaddingValues
        assertEquals(listOf(3f, 1f, 4f, 2f), listOf(padding.start, padding.top, padding.end, padding.bottom))
    }

    @Test
    fun aBadgedStackComposesItsBadgeOnThePaywallsPath() {
        // The badge's partial only sets children, to a "Best value" text, and the badge is aligned
        // "top_trailing".
        val badge = briletra.PresentedBadge(briletra.StackStyle(SizeValue(FitDimension, FitDimension),
            PresentedStackPartial(null, null, null, null, StackStyle(children = listOf(text("Best value")))), emptyMap(), 0), "top_trailing")
        val column = compose(listOf(ComponentView.Stack(BrileTra(listOf(text("Pro")), 0f, FitDimension, false, badgeStyle = badge))))
        // single fails unless the render emits exactly one BadgeOverlay.
        val overlay = column.flatten().single { it.name == "BadgeOverlay" }
        // Texts under the overlay appear in tree order: the stack's own text first, then the
        // badge's.
        assertEquals(listOf("Pro", "Best value"), overlay.flatten().filter { it.name == "Text" }.map { it.value })
    }

    @Test
    fun aBadgeSitsBelowItsStackOverOneBackgroundOrOverTheStackAtItsAlignment() {
        val badgeBackground = BackgroundStyles(listOf(Color(0xFFFFD700.toInt())))
        // Each badged stack holds one "Pro" text. Its badge has a background, plus the given style
        // and alignment.
        fun badged(style: String?, alignment: String?) = ComponentView.Stack(BrileTra(listOf(text("Pro")), 0f, FitDimension, false,
            badgeStyle = briletra.PresentedBadge(briletra.StackStyle(SizeValue(FitDimension, FitDimension),
                PresentedStackPartial(badgeBackground, null, null, null, StackStyle(children = listOf(text("Best value")))), emptyMap(), 0), alignment, style)))
        val composer = a0.p_2()
        composer.compose {
            // The first stack uses the "edge_to_edge" style with no alignment. The second has only
            // an alignment.
            for (stack in listOf(badged("edge_to_edge", null), badged(null, "top_trailing"))) {
                ComponentView.render(stack, StackScope(0, 1), { _, _ -> }, Modifier, object : ItemCallbacks {}, composer, 0, 0)
            }
            // The first root child's value is the layout for the edge-to-edge badge. The second
            // root child, read at the overlay check below, belongs to the aligned badge.
            val layout = composer.root.children.first().value as BadgedBackgroundLayout
            // The constraints fix the width at 320 and allow heights from 40 to 200.
            val result = layout(J0.l0_2(1f, androidx.compose.ui.unit.LayoutDirection.Ltr, composer), androidx.compose.ui.unit.Constraints(320, 320, 40, 200))
            // The stack's 40 plus the badge's 40 below it gives a height of 80.
            assertEquals(320 to 80, result.width to result.height)
            // Children must be placed here, because the slot placeables read below only get their
            // positions during placement.
            result.placeChildren(androidx.compose.ui.layout.Placeable.PlacementScope(320, unit.LayoutDirection.Ltr))
        }
        val overlay = composer.root.children[1]
        val slots = composer.root.children.filter { it.name == "Slot" }.associate { it.value to it.children.single() }
        val placed = slots.mapValues { (_, node) -> (node.attributes["placeable"] as androidx.compose.ui.layout.Placeable).let { listOf(it.x, it.y, it.width, it.height) } }
        // The stack fills the top 40 pixels, the badge sits at y 40 below it, and the background
        // spans the full 80 behind both.
        assertEquals(mapOf("stack" to listOf(0, 0, 320, 40), "badge" to listOf(0, 40, 320, 40), "background" to listOf(0, 0, 320, 80)), placed)
        assertEquals(listOf("Pro"), slots.getValue("stack").flatten().filter { it.name == "Text" }.map { it.value })
        // The background slot carries the badge's own background styles.
        assertEquals(badgeBackground, slots.getValue("background").value)
        // A badge with an alignment instead overlays its stack: a BadgeOverlay at TOP_TRAILING
        // whose children are the stack and the badge component.
        assertEquals(listOf("BadgeOverlay", TwoDimensionalAlignment.TOP_TRAILING, listOf("Stack", "Component")),
            listOf(overlay.name, overlay.value, overlay.children.map { it.name }))
    }
}
