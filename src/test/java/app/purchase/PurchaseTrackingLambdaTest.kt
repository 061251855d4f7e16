/*
 * Runs PurchaseTrackingLambda for each kind index from 0 to 6 under Robolectric, with real
 * collaborators and a Backend pointed at a local HttpServer. Each kind takes its own constructor
 * arguments. The test checks that kind's side effects: requests recorded by the server, changed
 * Compose states, masked builder contents, error fields, a returned log line and view properties.
 * Several sections share objects, so their order matters. The subscribers holder seeded in the
 * identity section is the one the attribute-sync section posts from.
 */
package app.purchase

import android.os.Looper
import android.os.SystemClock
import android.widget.EditText
import androidx.compose.runtime.mutableStateOf
import app.bridge2.ListenerBridge
import app.devicecache.DeviceCache
import app.dispatch.ActionLambda
import app.geometry.FitDimension
import app.geometry.SizeValue
import app.identity.IdentityManager
import app.identity.SyncTracker
import app.privacy.SessionIdHolder
import app.purchases.PurchaseCoordinator
import app.purchases2.AppSessionTracker
import app.purchases2.EntitlementMappings
import app.purchases2.PendingPurchases
import app.purchases2.PurchasesConfiguration
import app.purchases2.PurchasesSettings
import app.purchases2.PurchasesState
import app.purchases2.RateLimit
import attributes.ResourceHolder
import billing.Store
import callbacks.FailureCallback
import com.google.android.gms.internal.ads.B5_2
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.StoreReplacementMode
import com.sun.net.httpserver.HttpServer
import common.AppConfig
import common.Backend
import common.Billing
import common.Delay
import common.LogCategory
import customerinfo.CustomerInfoHelper
import dispatch.Dispatcher
import forms.FormSubmitter
import forms.SupportTicketClient
import foreground.ForegroundHandler
import identity.UserIdentity
import io.bidmachine.BidMachineSdk
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.MaskedSignals
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import metadata.UpdateHandler
import offerings.OfferingsCache
import offerings.OfferingsManager
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paywall.PaywallCacheTask
import presented.PaywallPresentedCache
import queue.SerialQueue
import storage.LocalTransactionMetadataStore
import tasks.SyncScheduler
import time.DefaultDateProvider
import views.ContainerView
import views.ViewConfig

@RunWith(RobolectricTestRunner::class)
class PurchaseTrackingLambdaTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every request the server handles is appended here as its path and parsed body. The server
     * thread writes to the list while the test thread reads it.
     */
    private val received = CopyOnWriteArrayList<Pair<String, JSONObject>>()

    // Answers a ticket as sent when it holds an email, a user switch with the new user, and attributes as taken.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 lets the system pick a free port, which the config reads back through
        // server.address. Every path reaches this one handler, and a body that is not a JSON
        // object makes the parse throw.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = JSONObject(exchange.requestBody.bufferedReader().readText())
            received.add(path to body)
            // Paths other than ticket creation and identify, such as the attribute post, get an
            // empty JSON object.
            val answer = when {
                // The sent flag is false for a blank email, so only a non-blank address makes the
                // form succeed.
                path.endsWith("/create-ticket") -> JSONObject().put("sent", body.getString("customer_email").isNotBlank())
                // The identify reply echoes new_app_user_id as original_app_user_id, which is how
                // the switched CustomerInfo later carries "new-user".
                path.endsWith("/identify") -> JSONObject().put("request_date_ms", System.currentTimeMillis())
                    .put("subscriber", JSONObject().put("original_app_user_id", body.getString("new_app_user_id")))
                else -> JSONObject()
            }
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val config = AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:${server.address.port}")
    private val backend = Backend(config)
    /**
     * Mode 0 is Context.MODE_PRIVATE. This one file backs every DeviceCache and metadata store the
     * test builds.
     */
    private val preferences = context.getSharedPreferences("tracking-test", 0)

    @After
    fun stopServer() = server.stop(0)

    /**
     * Blocks until an empty task submitted to the backend executor has finished. Each
     * backend-driven section calls it before reading received.
     */
    private fun awaitBackend() = backend.executor.submit {}.get()

    /**
     * Builds a full PurchasesState from fresh collaborators over the shared backend and
     * preferences. This gives the error-record kind a real state to store its last products
     * failure in.
     */
    private fun purchasesState(): PurchasesState {
        val cache = DeviceCache(preferences)
        val helper = CustomerInfoHelper(backend, cache)
        val billing = Billing()
        val dispatcher = Dispatcher(SerialQueue())
        val coordinator = PurchaseCoordinator(
            config, backend, billing, helper, UpdateHandler(), dispatcher, OfflineEntitlementsManager(billing, emptyMap()),
            PaywallPresentedCache(), LocalTransactionMetadataStore(preferences, Json),
        )
        val identity = UserIdentity("user-1")
        // ForegroundHandler gets an Executor that runs each task immediately on the calling
        // thread.
        return PurchasesState(
            PurchasesConfiguration(PurchasesSettings(false, false)), AppSessionTracker(), identity, cache, helper, UpdateHandler(),
            OfferingsManager(backend, OfferingsCache(DefaultDateProvider()), false), PendingPurchases(coordinator, identity),
            SyncScheduler(dispatcher) {}, EntitlementMappings(cache, backend, true), ForegroundHandler(a3_2(Executor { it.run() })) {},
            RateLimit(5, 60.seconds),
        )
    }

    @Test
    fun runsEachOfItsSevenKinds() {
        // Form submit: the email goes out trimmed, and the answer clears both flags.
        val sending = mutableStateOf(false)
        val failed = mutableStateOf(true)
        val submitter = FormSubmitter(SupportTicketClient(backend, UserIdentity("user-1")))
        // Kind 0 takes the submitter, the sending and failed flags, then the email and description
        // states.
        PurchaseTrackingLambda(submitter, sending, failed, mutableStateOf(" a@b.io "), mutableStateOf("No access"), 0).invoke()
        awaitBackend()
        assertEquals("a@b.io", received.single().second.getString("customer_email"))
        assertEquals(false to false, sending.value to failed.value)

        // Backend request queue: the switch reaches the identity manager, which keeps the new user and syncs it.
        val subscribers = z2_2(null).apply { unsynced["old-user"] = hashMapOf("\$email" to lc.CachedSubscriberAttribute("a@b.io", Date(5))) }
        val syncs = ArrayList<String>()
        val identity = UserIdentity("old-user")
        // SyncTracker records the identity's user id at the moment of each sync, so the list shows
        // which user was synced.
        val manager = IdentityManager(identity, backend, DeviceCache(preferences), subscribers, PaywallCacheTask(context), SyncTracker { syncs.add(identity.appUserId) })
        val infos = ArrayList<CustomerInfo>()
        // The block casts its first argument to CustomerInfo and collects it. The test expects
        // exactly one.
        val onSwitched = ActionLambda({ info: Any?, _: Any? -> infos.add(info as CustomerInfo) }, null, null, 0)
        PurchaseTrackingLambda(manager, "old-user", "new-user", FailureCallback {}, onSwitched, 1).invoke()
        awaitBackend()
        // Idling the main looper runs whatever was posted to the main thread before the assertions
        // read infos and syncs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/v1/subscribers/identify", received.last().first)
        assertEquals("new-user", infos.single().originalAppUserId)
        assertEquals(listOf("new-user"), syncs)
        assertEquals("new-user", manager.currentUserId())

        // Device readings: the clock readings always go into the builder, masked with the session.
        val masker = SessionIdHolder("session-1")
        val signals = MaskedSignals.newBuilder()
        // Taking the wall clock before and after the call brackets the masked time reading.
        val before = System.currentTimeMillis()
        PurchaseTrackingLambda(context, signals, masker, BidMachineSdk(), DeviceInfo(context), 2).invoke()
        val readings = signals.build().deviceSignals
        // Readings are stored masked. transform on the stored bytes gives eight big-endian bytes,
        // read back as a Long in the same milliseconds as currentTimeMillis.
        val time = ByteBuffer.wrap(masker.transform(readings.getValue("time").toByteArray())).long
        assertTrue(time in before..System.currentTimeMillis())
        assertTrue(ByteBuffer.wrap(masker.transform(readings.getValue("lastbootup").toByteArray())).long <= SystemClock.elapsedRealtime())

        // Error record: the state keeps the failure and the field gets the same error.
        val state = purchasesState()
        val error = PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError, "gone")
        val field = B5_2(EditText(context))
        // Kind 3 takes the state, a request date, the requested product ids, the error and the
        // field. assertSame shows that the very same error object lands in both places.
        PurchaseTrackingLambda(state, Date(7), setOf("monthly"), error, field, 3).invoke()
        assertSame(error, state.lastProductsFailure!!.error)
        assertSame(error, field.error)

        // Log line.
        assertEquals(
            "[debug] Product change started:  null  - offering: spring oldProductId: old-sku replacementMode StoreReplacementMode(b=deferred)",
            PurchaseTrackingLambda(LogCategory.DEBUG, null, PresentedOfferingContext("spring"), "old-sku", StoreReplacementMode("deferred"), 4).invoke(),
        )

        // Attribute sync: the old user's unsynced attributes are posted for that user and marked synced.
        var completed = 0
        // Kind 5 reuses the subscribers holder from the identity section, so the old user's seeded
        // email is what gets posted. The counting lambda records completion.
        PurchaseTrackingLambda(ResourceHolder(subscribers, ListenerBridge(backend)), { completed++ }, Delay.NONE, { _: Any?, _: Any? -> }, "failed:", 5).invoke()
        awaitBackend()
        assertEquals("/v1/subscribers/old-user/attributes", received.last().first)
        assertEquals("a@b.io", received.last().second.getJSONObject("attributes").getJSONObject("\$email").getString("value"))
        // Marking the attributes synced empties the old user's map but keeps its key, so the !!
        // does not throw.
        assertTrue(subscribers.unsynced["old-user"]!!.isEmpty())
        assertEquals(1, completed)

        // Container update.
        val container = ContainerView(context)
        val size = SizeValue(FitDimension, FitDimension)
        // Kind 6 stores the content key and the size on the container.
        PurchaseTrackingLambda(container, { Unit }, ViewConfig(), "paywall", size, 6).invoke()
        assertEquals("paywall" to size, container.contentKey to container.size)
    }
}
