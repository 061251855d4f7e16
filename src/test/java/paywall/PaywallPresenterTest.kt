/*
 * Loads offerings from a local PurchasesBackendServer through OfferingsBackend into
 * PaywallPresenter and checks the state it settles in: loading, ready or unavailable, each
 * carrying the preload flag. The load helper builds a presenter, checks it shows LoadingState at
 * once, then idles the main looper until the load job ends. One test instead lets MainActivity
 * drive the load and reads the screen. The last test resumes a hand-built continuation with the
 * product TypedDelegate(25) finds.
 */
package paywall

import android.os.Looper
import app.AppStart
import app.MainActivity
import app.MainApplication
import app.purchases2.e0_2
import app.delegate.TypedDelegate
import app.paywall.PaywallComponents
import backend.OfferingsBackend
import backend.PurchasesBackendServer
import billing.Store
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import common.AppConfig
import common.Backend
import java.io.File
import network.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallPresenterTest {
    /**
     * The cast fails unless Robolectric's application is a MainApplication, whose offeringsBackend
     * and billing the tests use.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Points a Play Store backend at the server's ephemeral port, for app user user-1.
     */
    private fun offeringsBackend(server: PurchasesBackendServer) =
        OfferingsBackend(Backend(AppConfig(Store.PLAY_STORE, app.packageName, "http://127.0.0.1:${server.server.address.port}/")), app.billing, "user-1")

    private fun load(backend: OfferingsBackend, selection: String?, preload: Boolean): PaywallPresenter {
        val presenter = PaywallPresenter(backend, NetworkHelper(), selection?.let { OfferingSelection.IdAndPresentedOfferingContext(it, null) },
            PresentationParameters("en-US"))
        // A preloading presenter starts from LoadingState(true), and load() must keep that flag in
        // the state it sets at once.
        if (preload) presenter.state = LoadingState(true)
        val job = presenter.load()
        assertEquals(LoadingState(preload), presenter.state)
        // Work posted to the main looper runs only when the looper is idled, so this loop idles it
        // between short sleeps until the job completes.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return presenter
    }

    @Test
    fun mainActivityShowsTheCurrentOfferingsPackagesFromTheBackend() {
        val server = PurchasesBackendServer(File("stubs/purchases-backend.json"), 0).apply { start() }
        // Installed before the activity is built, so MainActivity loads from this server.
        app.offeringsBackend = offeringsBackend(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.awaitPaywall(activity)
        // Stopped once the paywall shows, so the text checked below was already loaded.
        server.stop()
        val screen = AppStart.screenText(activity.window.decorView)
        assertTrue(screen.toString(), "Ready(offering=default, template=template_2, selectedPackage=\$rc_monthly, preloadRequested=false)" in screen)
        assertTrue(screen.toString(), screen.containsAll(listOf("Unlock Pro", "Monthly: \$4.99/1 month", "Annual: \$39.99/1 year", "Cancel anytime")))
    }

    @Test
    fun selectionPreloadAndFailures() {
        val data = File.createTempFile("offerings", ".json").apply {
            // Two offerings. The current one, default, has one monthly package and no paywall. The
            // other has a template_7 paywall, a terms URL without a scheme, an https privacy URL,
            // and a second package whose product is not_in_store.
            writeText(JSONObject().put("product_entitlement_mapping", JSONObject()).put("offerings", JSONObject().put("current_offering_id", "default")
                .put("offerings", JSONArray()
                    .put(JSONObject().put("identifier", "default").put("packages", JSONArray()
                        .put(JSONObject().put("identifier", "\$rc_monthly").put("platform_product_identifier", "pro_monthly"))))
                    .put(JSONObject().put("identifier", "other").put("paywall", JSONObject().put("template_name", "template_7")
                        .put("config", JSONObject().put("tos_url", "example.com/terms").put("privacy_url", "https://example.com/privacy"))).put("packages", JSONArray()
                        .put(JSONObject().put("identifier", "\$rc_annual").put("platform_product_identifier", "pro_annual"))
                        .put(JSONObject().put("identifier", "gone").put("platform_product_identifier", "not_in_store")))))).toString())
        }
        val server = PurchasesBackendServer(data, 0).apply { start() }
        val backend = offeringsBackend(server)
        // The flag in UnavailableState follows the preload argument: false here, true for the
        // unknown offering id below.
        assertEquals(UnavailableState(false), load(backend, null, false).state)
        assertEquals(UnavailableState(true), load(backend, "missing", true).state)
        val ready = load(backend, "other", true).state as ReadyState
        assertEquals(true, ready.preloadRequested)
        assertEquals("other", ready.presentedOfferingContext.offeringIdentifier)
        assertEquals("template_7", ready.packageSelection.templateName)
        // The package mapped to not_in_store is dropped, leaving only the annual one.
        assertEquals(listOf("\$rc_annual"), ready.paywallData.offering.availablePackages.map { it.identifier })
        assertEquals(e0_2.ANNUAL, ready.paywallData.offering.availablePackages.single().packageType)
        assertNull(PaywallComponents.rootStack(app, ready, null))
        // tos_url without a scheme yields null, while the https privacy URL survives.
        assertNull(ready.paywallData.offering.paywall!!.config.termsOfServiceURL)
        assertEquals("https://example.com/privacy", ready.paywallData.offering.paywall!!.config.privacyURL.toString())
        server.stop()
        // With the server gone, the same backend yields unavailable rather than the earlier ready
        // state.
        assertEquals(UnavailableState(false), load(backend, "other", false).state)
    }

    @Test
    fun findByIdentifierResumesWithTheStoresProduct() {
        val delegate = TypedDelegate(25)
        // Returns what the completion received, or unanswered if it was never resumed.
        fun find(identifier: String?): Any? {
            var found: Any? = "unanswered"
            val completion = object : Continuation2(Continuation(EmptyCoroutineContext) { found = it.getOrThrow() }) {
                override fun invokeSuspend(result: Result<Any?>) = result.getOrThrow()
            }
            // The lookup must suspend, and its answer arrives only after the main looper is idled.
            assertSame(COROUTINE_SUSPENDED, delegate.findByIdentifier("pro_annual", identifier, completion))
            shadowOf(Looper.getMainLooper()).idle()
            return found
        }
        // With no second identifier, the first one's product comes back. A different identifier
        // gives null.
        val annual = find(null) as StoreProduct
        assertEquals(listOf("Pro (annual)", "\$39.99", "P1Y"), listOf(annual.name, annual.price.formatted, annual.period?.iso8601))
        assertEquals("pro_annual", (find("pro_annual") as StoreProduct).identifier)
        assertNull(find("pro_monthly"))
    }
}
