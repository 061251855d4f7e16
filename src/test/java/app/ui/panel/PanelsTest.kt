/*
 * Panels: state from overrides or style, modifiers, item rows, content and the package selection job.
 */
package app.ui.panel

import app.models.PhaseRecurrence
import a0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawBehindModifier
import app.background.BackgroundModifiers
import app.border.BorderModifiers
import app.callbacks.ItemCallbacks
import app.geometry.FitDimension
import app.geometry.SizeValue
import app.presentation.PresentedTabsPartial
import app.purchase.SelectedPackageInfo
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import briletra.BrileTra
import briletra.PanelStyle
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrency
import components.Padding
import condition.NoConditionState
import content.ItemGroup
import currency.VirtualCurrencyRowConfig
import currency.VirtualCurrencyRowSpec
import drawing.DrawLambdas
import graphics.GraphicsUtils
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywall.PaddingValues
import paywall.StackScope
import styles.BackgroundStyles
import styles.BorderStyles
import styles.Color
import styles.ShadowStyles
import ui.tabcontrol.ComponentOverride
import ui.tabcontrol.TabsStyle
import variables.LiteralValue
import variables.SelectedPackageValue
import variables.SetVariableAction
import variables.VariableStore

/**
 * Panel styles come from style(), and window values go into PanelState's first argument and its
 * windowSizeState. Each test reads results through PanelState values, composition node trees or
 * the variable store.
 */
@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    /**
     * red is used for all of style()'s styling and blue only in the override partial, so the
     * colour shows which source won.
     */
    private val red = Color(0xFFFF0000.toInt())
    private val blue = Color(0xFF0000FF.toInt())
    private val fit = SizeValue(FitDimension, FitDimension)
    /**
     * The two items differ in their number and flag, which lets the item test tell which one was
     * rendered.
     */
    private val first = BrileTra(emptyList(), 0f, FitDimension, false)
    private val second = BrileTra(emptyList(), 4f, FitDimension, true)

    /**
     * Every style shares a fit size, paddings of 1 and 2, red background, border and shadow, a
     * rectangle shape and both items. Only visibility, overrides and actions vary.
     */
    private fun style(visible: Boolean = true, overrides: List<ComponentOverride> = emptyList(), actions: List<Any>? = null) = PanelStyle(
        visible, fit, PaddingValues(1f, 1f, 1f, 1f, false), PaddingValues(2f, 2f, 2f, 2f, false), BackgroundStyles(listOf(red)),
        "rectangle", BorderStyles(red, 1.0), ShadowStyles(red, 4.0, 0.0, 2.0), ItemGroup(listOf(ItemGroup.Entry(first), ItemGroup.Entry(second))),
        overrides, actions,
    )

    /**
     * Builds an annual package at 4.99 USD with the given number of identical monthly pricing
     * phases. Two phases satisfy intro_offer; one does not.
     */
    private fun selected(phases: Int): SelectedPackageInfo {
        val price = Price(4_990_000, "USD", "$4.99")
        val product = StoreProduct("Pro", price, null, "pro")
        val phase = PricingPhase(Period(1, Period.Unit.MONTH, "P1M"), PhaseRecurrence.FINITE_RECURRING, 1, price)
        return SelectedPackageInfo(PurchasePackage("annual", e0_2.ANNUAL, product, PresentedOfferingContext("default")), List(phases) { phase })
    }

    @Test
    fun panelStateTakesValuesFromTheOverrideThatHoldsAndElseFromItsStyle() {
        // The override partial holds a blue background, disabled tabs and link padding 8, 8, 4, 4.
        val partial = PresentedTabsPartial(BackgroundStyles(listOf(blue)), null, null, TabsStyle(enabled = false, link = Padding(8.0, 8.0, 4.0, 4.0)))
        val style = style(overrides = listOf(ComponentOverride(listOf("expanded", "intro_offer"), partial)))
        var packageInfo: SelectedPackageInfo? = null
        // At window 900 with no package, no condition holds, so every section comes from the
        // style.
        val state = PanelState(p4.c_2(900f), null, style, { packageInfo }, { null })
        assertSame(NoConditionState, state.resolvedStyle.value)
        assertNull(state.viewState.value)
        assertEquals(listOf(style.backgroundStyles, style.link, true, GraphicsUtils.RectangleShape), listOf(state.titleSection.value, state.linkSection.value, state.isVisible.value, state.iconSection.value))

        // A single phase still leaves the override off, while two phases turn intro_offer on.
        packageInfo = selected(phases = 1)
        assertNull(state.viewState.value)
        packageInfo = selected(phases = 2)
        // The reported names hold only intro_offer, although the override's list also names
        // expanded.
        assertEquals(setOf("intro_offer"), (state.resolvedStyle.value as condition.ConditionState).names)
        assertSame(partial, state.viewState.value)
        assertEquals(BackgroundStyles(listOf(blue)), state.titleSection.value)
        // The body keeps the style's border because the partial leaves that slot null.
        assertEquals(style.borderStyles, state.bodySection.value)
        // Disabled tabs in the override make the panel invisible.
        assertEquals(false, state.isVisible.value)
        val link = state.linkSection.value as PaddingValues
        // Padding(8, 8, 4, 4) comes out as start 4, top 8, end 4, bottom 8, so its first two
        // values are vertical and its last two horizontal.
        assertEquals(listOf(4f, 8f, 4f, 8f), listOf(link.start, link.top, link.end, link.bottom))

        // The package is unchanged but the window is now 400, and the override no longer applies,
        // so window size takes part in matching.
        state.windowSizeState.value = p4.c_2(400f)
        assertNull(state.viewState.value)
    }

    @Test
    fun modifierLambdaAddsShadowBackgroundOrBorderInTheIconShape() {
        val style = style()
        // Modifier index 0 adds the shadow, 1 the background and 2 the border. Each uses the
        // state's icon shape, a rectangle here.
        val state = PanelState(p4.c_2(400f), null, style, { null }, { null })
        // The shadow is a single draw-behind element whose DrawLambdas has kind 12 and carries the
        // shape and the shadow style.
        val shadow = (PanelModifierLambda(state, 0)(Modifier, style.shadowStyles!!).elements.single() as DrawBehindModifier).onDraw as DrawLambdas
        assertEquals(listOf(12, GraphicsUtils.RectangleShape, style.shadowStyles), listOf(shadow.kind, shadow.first, shadow.second))
        assertEquals(
            listOf(BackgroundModifiers.Background(listOf(red), GraphicsUtils.RectangleShape)),
            PanelModifierLambda(state, 1)(Modifier, style.backgroundStyles!!).elements,
        )
        // Only the first element of the border chain is checked.
        assertEquals(BorderModifiers.Border(style.borderStyles!!, GraphicsUtils.RectangleShape), PanelModifierLambda(state, 2)(Modifier, style.borderStyles!!).elements.first())
    }

    @Test
    fun itemLambdaRendersTheClampedItemOrAVirtualCurrencyRow() {
        val state = PanelState(p4.c_2(400f), null, style(), { null }, { null })
        val composer = p_2()
        // Index 5 with only two items is clamped to the last index, 1, so second is rendered.
        composer.compose { PanelItemLambda(state, StackScope(0, 1), { _: Any?, _: Any? -> }, object : ItemCallbacks {}, 0)(object : A.q_2 {}, 5, composer, 0) }
        assertSame(second, composer.root.flatten().single { it.name == "Stack" }.value)

        val currencies = listOf(VirtualCurrency("GLD", "Gold", 1200), VirtualCurrency("GEM", "Gems", 3))
        val rows = p_2()
        rows.compose {
            for (index in currencies.indices) {
                // Variant 1 composes one VirtualCurrencyRow per index, with 12 as the corner
                // radius.
                PanelItemLambda(currencies, currencies, VirtualCurrencyRowConfig(Locale.US), VirtualCurrencyRowSpec(12f), 1)(object : I.b_2 {}, index, rows, 0)
            }
        }
        // After the first flattened node, each row yields its code and name texts, with one Spacer
        // between rows and none after the last.
        val nodes = rows.root.flatten().drop(1)
        assertEquals(listOf("VirtualCurrencyRow", "Text", "Text", "Spacer", "VirtualCurrencyRow", "Text", "Text"), nodes.map { it.name })
        // 1200 is formatted with the US grouping separator as 1,200.
        assertEquals(listOf("GLD", "Gold", "1,200"), nodes.take(3).map { it.value })
        // The first row rounds only its top by 12 and the last row only its bottom.
        assertEquals(listOf(12f, 0f, 0f, 12f), listOf(nodes[0], nodes[4]).flatMap { listOf(it.attributes["topRadius"], it.attributes["bottomRadius"]) })
    }

    @Test
    fun contentLambdaComposesAShownPanelWithItsStylingAndFirstItemUnderTheSelectedPackagesOverride() {
        val composer = p_2()
        composer.compose {
            // A hidden and a shown style are both composed, but only the visible one produces a
            // Panel node.
            for (visible in listOf(false, true)) {
                PanelContentLambda(style(visible), StackScope(0, 1), { _: Any?, _: Any? -> }, Modifier, object : ItemCallbacks {}, 0, 0)(composer, 0)
            }
        }
        val panel = composer.root.flatten().single { it.name == "Panel" }
        // The panel renders only the first item, not second.
        assertSame(first, panel.children.single().value)
        assertEquals(4, (panel.modifier as Modifier).elements.size)

        // The override on intro_offer disables tabs. The two-phase package in scope satisfies it,
        // so this otherwise visible panel is not composed.
        val hidden = style(overrides = listOf(ComponentOverride(listOf("intro_offer"), PresentedTabsPartial(null, null, null, TabsStyle(enabled = false)))))
        val scope = StackScope(0, 1).apply { selectedPackage = selected(phases = 2) }
        val panels = p_2()
        panels.compose { PanelContentLambda(hidden, scope, { _: Any?, _: Any? -> }, Modifier, object : ItemCallbacks {}, 0, 0)(panels, 0) }
        assertTrue(panels.root.flatten().none { it.name == "Panel" })
    }

    @Test
    fun selectionJobRecordsANewPackageAndWritesTheStylesVariableActions() {
        val tier = mutableStateOf<JsonElement>(JsonPrimitive("none"))
        val plan = mutableStateOf<JsonElement>(JsonPrimitive(""))
        val count = mutableStateOf<JsonElement>(JsonPrimitive(0))
        // The store declares tier and plan as strings and count as a number, each backed by its
        // own state.
        val store = VariableStore(mapOf("tier" to "string", "plan" to "string", "count" to "number"), mapOf("tier" to tier, "plan" to plan, "count" to count))
        // The actions are a literal for tier, the selected package for plan, a string literal for
        // the number count, and a plain "dismiss" entry.
        val actions = listOf(
            SetVariableAction("tier", LiteralValue(JsonPrimitive("gold"))),
            SetVariableAction("plan", SelectedPackageValue),
            SetVariableAction("count", LiteralValue(JsonPrimitive("many"))),
            "dismiss",
        )
        val recorded = mutableStateOf("")
        // Each run builds a fresh PanelState and runs the job for package annual to completion,
        // sharing recorded and the store across runs.
        fun run(style: PanelStyle) = runBlocking {
            PackageSelectionSyncJob(PanelState(p4.c_2(400f), null, style, { null }, { null }), "annual", recorded, style, StackScope(0, 1, store)).invoke(this)
        }

        // With a hidden style, the job records nothing and leaves the variables alone.
        run(style(visible = false, actions = actions))
        assertEquals("", recorded.value)
        run(style(actions = actions))
        // With a visible style, annual is recorded, tier becomes gold and plan becomes the package
        // id. count stays 0 because "many" is written to a number variable.
        assertEquals(listOf("annual", JsonPrimitive("gold"), JsonPrimitive("annual"), JsonPrimitive(0)), listOf(recorded.value, tier.value, plan.value, count.value))
        // tier is reset and the job rerun with annual already recorded. tier staying none shows
        // the actions run only when the recorded package changes.
        tier.value = JsonPrimitive("none")
        run(style(actions = actions))
        assertEquals(JsonPrimitive("none"), tier.value)
    }
}
