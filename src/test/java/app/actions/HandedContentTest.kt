/*
 * Composables that the purchase and scaffold lambdas call show what they are handed: the customer
 * center, the details screen, a paywall item, the options list, the paywall footer and the full
 * paywall screen.
 */
package app.actions

import a0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.MainApplication
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.geometry.FitDimension
import app.paywall.DefaultOfferingSelection
import app.paywall.PaywallOptions
import app.paywall.PaywallSettings
import app.purchases.ui.ContentRenderLambda
import app.purchases2.Offering
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import app.render.ComponentRenderer
import app.views.ScreenViews
import briletra.BrileTra
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import content.PaywallContent
import detailmodels.PurchaseDetails
import localization.Localization
import material.ColorPalette
import network.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paywall.PaywallPresenter
import paywall.PresentationParameters
import paywall.ReadyState
import paywall.StackScope
import paywallui.PaywallViewModel
import purchases.OwnershipType
import purchases.WorkflowResult
import state.StateSnapshot
import workflow.PurchaseInfo

@RunWith(RobolectricTestRunner::class)
class HandedContentTest {
    /**
     * Composes the block into a fresh composer, flattens the emitted node tree and drops its first
     * node, so results list only what the block itself emitted.
     */
    private fun compose(block: (p_2) -> Unit): List<Composer.Node> = p_2().also { composer -> composer.compose { block(composer) } }.root.flatten().drop(1)

    /**
     * Keeps the values of Text nodes in emission order, which is what most assertions below
     * compare.
     */
    private fun texts(nodes: List<Composer.Node>) = nodes.filter { it.name == "Text" }.map { it.value.toString() }

    @Test
    fun customerCenterAndDetailsScreenShowTheirDataAndDismiss() {
        var dismissed = 0
        val palette = ColorPalette(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0xFF222222, 12, true)
        // Mode 4 must show the snapshot's user id as its only text.
        val center = compose { PurchaseLambda(Modifier, StateSnapshot("user-7", true), palette, { dismissed++ }, 4)(it, 0) }
        assertEquals(listOf("user-7"), texts(center))
        (center.single { it.name == "Toolbar" }.attributes["onBack"] as () -> Unit)()
        assertEquals(1, dismissed)

        // Mode 7 renders the details: the title must be the first text and the price must appear
        // somewhere, while the null third field must not stop rendering.
        val details = compose { PurchaseLambda(PurchaseDetails("Pro yearly", "$29.99", null, OwnershipType.PURCHASED), Localization(emptyMap()), Modifier, object : app.theme.ViewState {}, 7)(it, 0) }
        assertEquals("Pro yearly", texts(details).first())
        assertTrue("$29.99" in texts(details))
    }

    @Test
    fun itemViewRendersItsItemAsItsComponent() {
        val item = BrileTra(listOf(ComponentView.Image("https://media.example/a.png")), 0f, FitDimension, false)
        val content = { composer: Any?, _: Any? -> (composer as Composer).emitNode("Content", null, null) }
        val callbacks = object : ItemCallbacks {}
        val state = StackScope(0, 1)
        // itemView and renderComponent are composed separately with the same item, so equal name
        // and value sequences show that itemView emits exactly what renderComponent emits.
        val shown = compose { ScreenViews.itemView(item, state, content, Modifier, callbacks, it, 0, 0) }
        val rendered = compose { ComponentRenderer.renderComponent(item, state, content, Modifier, null, false, null, callbacks, it, 0, 0) }
        assertEquals(rendered.map { it.name to it.value }, shown.map { it.name to it.value })
        // The item's image component must reach the tree as an Image node that carries its url.
        assertTrue(shown.any { it.name == "Image" && it.value == "https://media.example/a.png" })
    }

    @Test
    fun optionsAndFooterShowTheirTextsAndClicks() {
        val picked = ArrayList<Any?>()
        // Mode 5 shows the label first, then one text per option in list order.
        val options = compose { PurchaseLambda(listOf("en", "fr"), { option: Any? -> picked.add(option) }, "English", Modifier, 5)(it, 0) }
        assertEquals(listOf("English", "en", "fr"), texts(options))
        (options.filter { it.name == "TextButton" }[1].value as () -> Unit)()
        assertEquals(listOf("fr"), picked)

        val content = { composer: Any?, _: Any? -> (composer as Composer).emitNode("Content", null, null) }
        // The null slots emit nothing: only the footer container, its two texts and the content
        // slot appear, in that order.
        val footer = compose { ScaffoldLambda("Go premium", null, "Cancel anytime", null, content, null, 6)(it, 0) }
        assertEquals(listOf("PaywallFooter", "Text", "Text", "Content"), footer.map { it.name })
        assertEquals(listOf("Go premium", "Cancel anytime"), texts(footer))
    }

    @Test
    fun paywallScreenShowsTheLoadedOfferingThroughItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        // A single monthly package whose formatted price string the rendered screen must show.
        val monthly = PurchasePackage("\$rc_monthly", e0_2.MONTHLY, StoreProduct("Pro", Price(4_990_000, "USD", "\$4.99"), null, "pro"),
            PresentedOfferingContext("default"))
        val offering = Offering("default", listOf(monthly), PaywallContent("template_2"))
        val presenter = PaywallPresenter((context as MainApplication).offeringsBackend, NetworkHelper(), null, PresentationParameters("en-US"))
        // Assigns a ready state directly, so rendering starts from a loaded offering with the
        // monthly package already chosen.
        presenter.state = ReadyState(PurchaseInfo(offering, offering.paywall!!), WorkflowResult(monthly, "template_2"),
            PresentedOfferingContext("default"), false, PresentationParameters("en-US"))
        val activity = Robolectric.buildActivity(PaywallActivity::class.java).get()
        val options = PaywallOptions(DefaultOfferingSelection.INSTANCE, false, null, activity, activity, PaywallSettings.defaults(), {},
            { _: Any?, _: Any?, _: Any? -> }, emptyMap(), null)
        val viewModel = PaywallViewModel(presenter, options) {}
        val screen = compose { composer ->
            CompositionLocalProvider(LocalContext provides context) { ContentRenderLambda(presenter.state, viewModel, true, options, 0, 3)(composer, 0) }
        }
        // The text list is the failure message, so a missing price shows what was rendered
        // instead.
        assertTrue(texts(screen).toString(), texts(screen).any { "\$4.99" in it })
        // Continue must appear as an exact text entry, not only inside a longer string.
        assertTrue("Continue" in texts(screen))
    }
}
