/*
 * AdComponent's jobs: animations, font cache, MRAID events, mediation kinds, captions and metrics upload.
 */
package app.ads.core

import android.animation.AnimatorSet
import android.graphics.Point
import android.os.Looper
import android.provider.FontRequest
import android.view.View
import androidx.lifecycle.r_2
import androidx.room.RoomDatabase
import animation.AnimationSpec
import animation.Easing
import callbacks.MraidCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.nonagon.signalgeneration.zzat
import com.google.android.gms.internal.ads.A2_2
import com.google.android.gms.internal.ads.S3_2
import com.google.android.gms.internal.ads.g4_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.zzagk
import com.google.android.gms.internal.ads.zzarv
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbwl
import com.google.android.gms.internal.ads.zzbwv
import com.google.android.gms.internal.ads.zzbxe
import com.google.android.gms.internal.ads.zzbxk
import com.google.android.gms.internal.ads.zzbxq
import com.google.android.gms.internal.ads.zzbyg
import com.google.android.gms.internal.ads.zzdcz
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzt
import com.google.android.gms.internal.ads.zzv
import com.moloco.sdk.acm.AcmClient
import com.moloco.sdk.acm.db.MetricsDb
import com.moloco.sdk.acm.db.c_2
import com.moloco.sdk.acm.db.MetricEventDao
import com.sun.net.httpserver.HttpServer
import config.ProcessorConfig
import element.AdElement
import emoji.FontLoader
import failure.RenderError
import fonts.FontSpec
import form.AdForm
import form.AdFormListener
import form.ExpandListener
import iab.IabError
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import mraid.MraidController
import mraid.MraidWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import render.MraidAdElement
import scheduling.RequestScheduler
import sync.SyncObject
import transition.ViewTransition

@RunWith(RobolectricTestRunner::class)
class AdComponentTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper by the given milliseconds and runs everything that falls
     * due; the default of 0 runs only work that is already posted.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun animatesViewsAndRestartsItsJobs() {
        val component = AdComponent(0)
        // tertiary holds the animator sets still running for each view; the test reads it to check
        // that an animation is removed once it ends or is cancelled.
        @Suppress("UNCHECKED_CAST")
        val running = component.tertiary as MutableMap<View, AnimatorSet>
        // Starting from GONE checks that handleViewVisibility makes the view visible before it
        // fades in.
        val view = View(context).apply { visibility = View.GONE }
        val spec = AnimationSpec(Easing(0.4f, 0f, 0.2f, 1f), 200.milliseconds)
        val transitions = arrayListOf(ViewTransition("alpha", 0f, 1f, true))
        // fadeIn pairs the spec with the single alpha transition from 0 to 1; the two empty
        // lambdas do nothing here.
        val fadeIn = w5_2(0, {}, {}, spec, transitions)
        // ended counts end callbacks; its value after each step shows which callbacks ran.
        var ended = 0
        component.handleViewVisibility(view, fadeIn) { ended++ }
        idle()
        // After idling, the view is visible at the transition's end value 1, the callback has run
        // once and nothing is left running.
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(1f, view.alpha)
        assertEquals(1, ended)
        assertTrue(running.isEmpty())

        // With these two flags the same transition finishes at its start value, so alpha drops to
        // 0.
        component.expandViews(view, true, true, fadeIn) { ended++ }
        idle()
        assertEquals(0f, view.alpha)
        assertEquals(2, ended)
        // An empty transition list has nothing to animate, so the callback runs at once and ended
        // is 3 without idling.
        component.expandViews(view, false, false, w5_2(0, {}, {}, spec, arrayListOf<ViewTransition>())) { ended++ }
        assertEquals(3, ended)

        // One animation is started directly and a second expand is queued; the queued callback
        // adds 10 so that it would stand out in the count.
        component.startViewAnimations(view, spec, transitions, listOf(transitions[0].animator(view, false)), { _: View, _: Any? -> ended++ })
        component.expandViews(view, false, true, fadeIn) { ended += 10 }
        val scope = component.secondary
        // restartJobs cancels the work in flight: ended goes from 3 to 4, so exactly one +1
        // callback ran and the +10 one never did (it would give at least 13), and alpha is left at
        // 1.
        component.restartJobs()
        idle()
        assertTrue(running.isEmpty())
        assertEquals(1f, view.alpha)
        assertEquals(4, ended)
        // The restart replaces the secondary scope with a new object.
        assertNotSame(scope, component.secondary)
        // Work started after the restart runs normally again: alpha reaches 0 and ended becomes 5.
        component.expandViews(view, false, true, fadeIn) { ended++ }
        idle()
        assertEquals(0f, view.alpha)
        assertEquals(5, ended)
    }

    @Test
    fun loadsEachFontOnceThroughTheCache() = runBlocking {
        // Built with 1, the component serves as a result cache for font loads.
        val cache = AdComponent(1)
        val font = FontSpec("Roboto", 400, "normal", "file:///fonts/roboto.ttf", "hash")
        val loader = FontLoader(context, FontRequest("fonts.provider", "fonts.package", "Roboto", emptyList()))
        var loads = 0
        // Two loads of the same font return the same value while the block runs once, so loads is
        // 1.
        repeat(2) { assertEquals("typeface", cache.loadWithCache(font, loader) { loads++; "typeface" }) }
        val missing = font.copy(family = "Missing")
        // A null stored through cacheResult counts as a hit: the next load returns null without
        // running its block, so loads stays 1.
        cache.cacheResult(missing, loader, null)
        assertNull(cache.loadWithCache(missing, loader) { loads++; "other" })
        assertEquals(1, loads)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun handsMraidEventsToTheElementFormAndSink() {
        val errors = ArrayList<String>()
        // Element errors are tagged "element" and form errors "form", so the final list shows
        // which path each error took.
        val element = MraidAdElement { _, error -> errors.add("element " + error.message) }
        val expands = ArrayList<String>()
        val form = AdForm("Banner", object : ExpandListener {
            override fun onExpandStart() { expands.add("start") }
            override fun onExpandFailed() { expands.add("failed") }
        })
        val loaded = ArrayList<MraidAdElement>()
        val formListener = object : AdFormListener {
            override val form = form
            override fun onLoaded(element: MraidAdElement) { loaded.add(element) }
            override fun onError(element: AdElement, error: RenderError) { errors.add("form " + error.message) }
        }
        val events = ArrayList<List<Any?>>()
        // The sink lambda records every MRAID callback with its value and argument list, in call
        // order.
        val component = AdComponent(element, formListener) { callback, value, args -> events.add(listOf(callback, value, args)) }
        val webView = MraidWebView(context)
        val controller = MraidController(webView, component)
        // Loading markup is expected to turn JavaScript on in the web view.
        controller.load(null, "<div>ad</div>")
        assertTrue(webView.settings.javaScriptEnabled)
        val client = shadowOf(webView).webViewClient
        // Finishing the page reports the element to onLoaded exactly once.
        client.onPageFinished(webView, null)
        component.onShown(controller)
        component.onExpandLoadStart(controller)
        component.onExpandLoadFailed(controller)
        for (command in listOf("expand", "resize", "close", "open?url=https%3A%2F%2Fad.invalid%2Fopen")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, "mraid://$command"))
        }
        // onLoadUrl and onNavigate both surface as OnNavigate; only the tap adds a point, scaled
        // by the density.
        component.onLoadUrl(controller, "https://ad.invalid/load")
        component.onNavigate(controller, "https://ad.invalid/tap", Point(30, 60))
        component.onUseCustomClose(controller, true)
        // The three errors go three ways: load errors to the element callback, show errors onto
        // element.showError, and expand errors to the form listener's onError.
        component.onLoadError(controller, IabError(1, "no markup"))
        component.onShowError(controller, IabError(2, "not visible"))
        component.onExpandError(controller, IabError(3, "no room"))
        assertEquals(listOf(element), loaded)
        assertTrue(element.isShown)
        assertEquals("not visible", element.showError!!.message)
        assertEquals(listOf("element no markup", "form no room"), errors)
        assertEquals(listOf("start", "failed"), expands)
        assertEquals(
            listOf(
                listOf(MraidCallback.OnExpand, null, null),
                listOf(MraidCallback.OnClose, null, null),
                listOf(MraidCallback.OnNavigate, "https://ad.invalid/open", listOf("https://ad.invalid/open")),
                listOf(MraidCallback.OnNavigate, "https://ad.invalid/load", listOf("https://ad.invalid/load")),
                listOf(MraidCallback.OnNavigate, "https://ad.invalid/tap", listOf("https://ad.invalid/tap", Point(15, 30))),
                listOf(MraidCallback.OnUseCustomClose, true, listOf(true)),
            ),
            events,
        )
    }

    /**
     * Implements four listener interfaces and logs every call in order; zzj and zze both log
     * "loaded", so a single log entry covers either one.
     */
    private class Calls : zzbwa, zzbxk, zzbxe, zzbxq {
        val log = ArrayList<String>()
        override fun s(error: zze) { log.add("s ${error.zza}") }
        override fun s2(code: Int, message: String) { log.add("s2 $code $message") }
        override fun g(code: Int) { log.add("g $code") }
        override fun zzj() { log.add("loaded") }
        override fun a(error: zze) { log.add("a ${error.zzb}") }
        override fun zzf(message: String) { log.add("zzf $message") }
        override fun zze() { log.add("loaded") }
    }

    @Test
    fun mediationCallbacksBranchOnTheKindAndProvidersBuild() {
        val error = AdError(3, "No fill", "network")
        val listener = Calls()
        val holder = zzbwv(object : Adapter() {})
        // Kind 9 with the holder: a failure reports code 3 through three separate calls, and a
        // success wraps the listener and stores the ad in the holder.
        val banner = AdComponent(9, listener, holder.b, holder)
        banner.onFailure(error)
        val interscroller = object : MediationInterscrollerAd {}
        assertSame(listener, (banner.onSuccess(interscroller) as zzbwl).listener)
        assertSame(interscroller, holder.k)
        assertEquals(listOf("s 3", "s2 3 No fill", "g 3", "loaded"), listener.log)

        val interstitial = object : MediationInterstitialAd {
            override fun showAd(context: android.content.Context) {}
        }
        // Kinds 10, 11 and 12 behave alike: a failure logs the error message, and a null ad is
        // reported as "Adapter returned null." while onSuccess returns null.
        for (kind in listOf(10, 11, 12)) {
            val callback = Calls()
            val loader = zzbyg()
            val component = AdComponent(kind, callback, listener, loader)
            component.onFailure(error)
            assertNull(component.onSuccess(null))
            assertEquals(listOf("a No fill", "zzf Adapter returned null."), callback.log)
        }
        val loader = zzbyg()
        // Given a real ad, kind 10 returns a wrapper around the listener and keeps the ad in the
        // loader.
        assertSame(listener, (AdComponent(10, Calls(), listener, loader).onSuccess(interstitial) as A2_2).listener)
        assertSame(interstitial, loader.d)

        val parent = S3_2()
        val params = zzdcz()
        val signals = zzat()
        // Each chained call stores one value, and zza_5 builds a result holding the parent and
        // both values.
        val built = AdComponent(parent, 0).zzc(params).zzb(signals).zza_5() as g4_2
        assertSame(parent, built.parent)
        assertSame(signals, built.signals)
        assertSame(params, built.params)
        val value = zzfld()
        // Kind 17 returns the value passed as its third argument.
        assertSame(value, AdComponent(17, null, value, null).zzb_3())
    }

    @Test
    fun feedsUserDataCaptionsToTheirTracks() {
        fun format(mimeType: String) = zzv(zzt().apply { e(mimeType); e = "en" })
        val reader = AdComponent(listOf(format("application/cea-608"), format("application/cea-708")))
        val output = zzagk()
        // Two formats get two tracks; with this generator the second format, cea-708, sits on
        // track 11 with id "1/11" and an MPEG-TS container type.
        reader.setupCaptionTracks(output, zzarv(1, 10, 1))
        val track = output.tracks.getValue(11)
        assertEquals("1/11", track.format.a)
        assertEquals("video/mp2t", track.format.containerMimeType)
        assertEquals("application/cea-708", track.format.o)
        assertEquals("en", track.format.e)
        // text/vtt is not accepted as a caption format.
        assertThrows(IllegalArgumentException::class.java) {
            AdComponent(listOf(format("text/vtt"))).setupCaptionTracks(zzagk(), zzarv(1, 10, 1))
        }

        // Ten bytes: two big-endian ints, the byte 3 and one payload byte.
        fun userData(identifier: Int, payload: Byte) = zzeu().apply {
            val bytes = ByteBuffer.allocate(10).putInt(434).putInt(identifier).put(3).put(payload).array()
            z(bytes.size, bytes)
        }
        // A record with identifier 0 adds no sample to either track.
        reader.handleTimedData(5, userData(0, 9))
        // Four records arrive out of time order, each carrying its own time as payload; only the
        // one at 10 is expected as a sample, on both tracks.
        for (time in listOf(40L, 10L, 30L, 20L)) {
            reader.handleTimedData(time, userData(1195456820, time.toByte()))
        }
        assertEquals(listOf(10L), track.sampleTimesUs)
        assertEquals(10, track.samples.single().single().toInt())
        assertEquals(listOf(10L), output.tracks.getValue(10).sampleTimesUs)
    }

    @Test
    fun recordsMetricEventsAndUploadsTheRecentOnes() = runBlocking {
        val bodies = ArrayList<String>()
        // Port 0 lets the system pick a free port; the handler keeps every request body and
        // answers "ok" with length 2.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/metrics") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            // A null name makes Room keep this database in memory; its DAO is shared by the store
            // and the upload.
            val database = RoomDatabase.Builder(context, MetricsDb::class.java, null).build()
            val dao = MetricEventDao(database as com.moloco.sdk.acm.db.MetricsDb_Impl)
            val upload = AdComponent(
                com.moloco.sdk.acm.http.MetricsUploadRequest(AcmClient("http://127.0.0.1:${server.address.port}/metrics")),
                dao,
                ProcessorConfig(),
                { _: Any?, _: Any? -> Unit },
            )
            val lifecycle = r_2()
            val observerRegistration = AdComponent(lifecycle, com.moloco.sdk.acm.services.MetricsLifecycleObserver(upload))
            val store = AdComponent(dao, SyncObject(0), RequestScheduler(), observerRegistration)
            // Two counts under the same name and tag add up to 3, and the timer keeps its single
            // value 350.
            store.runEventProcessing("ad_loaded", c_2.COUNT, 2, arrayListOf("network"))
            store.runEventProcessing("ad_loaded", c_2.COUNT, 1, arrayListOf("network"))
            store.runEventProcessing("load_time", c_2.TIMER, 350, arrayListOf<String>())
            // The upload sends everything as one JSON body and returns the server's reply wrapped
            // in Result.success.
            assertEquals(Result.success("ok"), upload.runSuspendWork())
            assertEquals(listOf("{\"counts\":{\"ad_loaded\":3},\"timers\":{\"load_time\":[350]}}"), bodies)
            // With nothing left to send, the second run returns a plain message instead of a
            // Result.
            assertEquals("No metrics to process", upload.runSuspendWork())

            // Running the registration twice still leaves one observer on the lifecycle, so a
            // repeated run does not register again.
            observerRegistration.runSuspendWork()
            observerRegistration.runSuspendWork()
            assertEquals(1, lifecycle.observers.size)
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0)
        }
    }
}
