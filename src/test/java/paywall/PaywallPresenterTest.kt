package paywall

import android.os.Looper
import app.AppStart
import app.MainActivity
import app.MainApplication
import app.purchases2.Offering
import app.purchases2.Offerings
import app.purchases2.PurchasePackage
import app.purchases2.e0_2
import app.delegate.TypedDelegate
import backend.OfferingsBackend
import catalog.IdentifiedItem
import com.revenuecat.purchases.e_2
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import content.PaywallContent
import network.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallPresenterTest {
    private fun offering(id: String, paywall: PaywallContent?) =
        Offering(id, listOf(PurchasePackage("\$rc_monthly", e0_2.MONTHLY, StoreProduct("Pro", Price("\$4.99", 4_990_000, "USD"), null), PresentedOfferingContext(id))), paywall)

    private fun load(backend: OfferingsBackend, selection: String?, preload: Boolean): PaywallPresenter {
        val presenter = PaywallPresenter(backend, NetworkHelper(), selection?.let { OfferingSelection.IdAndPresentedOfferingContext(it, null) },
            PresentationParameters("en-US"))
        if (preload) presenter.state = LoadingState(true)
        presenter.load()
        assertEquals(LoadingState(preload), presenter.state)
        shadowOf(Looper.getMainLooper()).idle()
        return presenter
    }

    @Test
    fun mainActivityShowsTheCurrentOfferingsPaywall() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.offeringsBackend.offerings = Offerings(offering("default", PaywallContent("template_2")), emptyMap())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = AppStart.screenText(activity.window.decorView)
        assertTrue(screen.toString(), "Ready(offering=default, template=template_2, selectedPackage=\$rc_monthly, preloadRequested=false)" in screen)
    }

    @Test
    fun selectionPreloadAndFailures() {
        val backend = OfferingsBackend()
        assertEquals(UnavailableState(false), load(backend, null, false).state)
        val other = offering("other", PaywallContent("template_7"))
        backend.offerings = Offerings(offering("default", null), mapOf("other" to other))
        assertEquals(UnavailableState(false), load(backend, null, false).state)
        assertEquals(UnavailableState(true), load(backend, "missing", true).state)
        val ready = load(backend, "other", true).state as ReadyState
        assertEquals(true, ready.preloadRequested)
        assertEquals("other", ready.presentedOfferingContext.offeringIdentifier)
        assertEquals("template_7", ready.packageSelection.templateName)
    }

    @Test
    fun findByIdentifierResumesWithTheStoresProduct() {
        class Plan(override val identifier: String) : IdentifiedItem
        val monthly = Plan("pro:monthly")
        val annual = Plan("pro:annual")
        e_2.b().billing.client.products["pro"] = listOf(monthly, annual)
        val delegate = TypedDelegate(25)
        fun find(identifier: String?): Any? {
            var found: Any? = "unanswered"
            val completion = object : Continuation2(Continuation(EmptyCoroutineContext) { found = it.getOrThrow() }) {
                override fun invokeSuspend(result: Result<Any?>) = result.getOrThrow()
            }
            assertSame(COROUTINE_SUSPENDED, delegate.findByIdentifier("pro", identifier, completion))
            shadowOf(Looper.getMainLooper()).idle()
            return found
        }
        assertSame(monthly, find(null))
        assertSame(annual, find("pro:annual"))
        assertNull(find("pro:weekly"))
    }
}
