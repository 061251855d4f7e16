/*
 * CallbackFunction: request headers, connection to ResponseData on loopback, undoable registrations, capped store.
 */
package app.callbacks2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.r_2
import androidx.lifecycle.y_2
import client.EngineKeys
import client.RequestData
import client.ResponseAdapter
import client.ResponseData
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.NativeUnitListener
import com.moloco.sdk.internal.services.RequestHeaderService
import com.moloco.sdk.internal.services.AppRequestConfig
import com.moloco.sdk.publisher.MediationInfo
import com.sun.net.httpserver.HttpServer
import datastore.PrefKey
import http.HeaderBuilder
import io.ktor.util.Attributes
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.io.readString
import observing.ObservedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import saveable.StateHolder
import saveable.StateRegistry
import screens.ScreenTypeStore

@RunWith(RobolectricTestRunner::class)
class CallbackFunctionTest {
    @Test
    fun addsMediationAndBundleHeadersAndHandsLoadedNativeAdOn() {
        val headers = HeaderBuilder()
        // Kind 2 adds the mediation name and an app bundle header; the expected bundle is
        // com.sample.testapp, not the string passed to AppRequestConfig.
        CallbackFunction(2, RequestHeaderService(), MediationInfo("AdMob"), AppRequestConfig("com.example.demo2")).invoke(headers)
        assertEquals(listOf("AdMob"), headers.getAll("X-Moloco-Mediation"))
        assertEquals(listOf("com.sample.testapp"), headers.getAll("X-Moloco-App-Bundle"))

        val listener = NativeUnitListener()
        val info = AdMetaInfo()
        val ad = InMobiNative()
        // Kind 0 passes the loaded ad and its meta info to the listener as a pair.
        CallbackFunction(0, Hd(), listener, info).invoke(ad)
        assertEquals(ad to info, listener.loaded)
    }

    @Test
    fun turnsConnectionIntoResponseData() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // /missing answers 404 with the body "gone" and every other path 200 with "hello";
            // both carry X-Trace.
            createContext("/") { exchange ->
                val missing = exchange.requestURI.path == "/missing"
                val bytes = (if (missing) "gone" else "hello").toByteArray()
                exchange.responseHeaders.add("X-Trace", "t1")
                exchange.sendResponseHeaders(if (missing) 404 else 200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            val requestTime = GMTDate(0L)
            // Each fetch opens a fresh connection and converts it with a new CallbackFunction that
            // shares the same request time.
            fun fetch(path: String, attributes: Attributes = Attributes()): ResponseData {
                val connection = URL("http://127.0.0.1:${server.address.port}$path").openConnection() as HttpURLConnection
                val function = CallbackFunction(EmptyCoroutineContext, RequestData(attributes), engine.EngineConfig(), requestTime)
                return function.invoke(connection) as ResponseData
            }
            val ok = fetch("/")
            assertEquals(200, ok.statusCode.value)
            // Header lookup ignores case, and no blank name survives, even though
            // HttpURLConnection lists the status line under a null key.
            assertEquals("t1", ok.headers["x-trace"])
            assertFalse(ok.headers.names().any { it.isBlank() })
            // The request time is passed through as the same object.
            assertSame(requestTime, ok.requestTime)
            assertEquals("hello", runBlocking { (ok.body as ByteReadChannel).readRemaining().readString() })

            // A 404 still yields a response whose body can be read.
            val missing = fetch("/missing")
            assertEquals(404, missing.statusCode.value)
            assertEquals("gone", runBlocking { (missing.body as ByteReadChannel).readRemaining().readString() })

            // When the attributes carry a response adapter, its result replaces the body: status
            // 200 and body hello give "200: hello".
            val adapter = ResponseAdapter { _, status, _, body, _ -> "${status.value}: " + runBlocking { body.readRemaining().readString() } }
            assertEquals("200: hello", fetch("/", Attributes().apply { put(EngineKeys.responseAdapter, adapter) }).body)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun registrationsReturnTheActionThatUndoesThem() {
        // A saved state already sits under "list"; registering under that key is expected to
        // remove it.
        val holder = StateHolder().apply { savedStates["list"] = mapOf("old" to listOf(1)) }
        val registry = StateRegistry(mapOf("scroll" to { 7 }))
        // Kind 4 registers the registry under the key and returns the action that undoes the
        // registration.
        val saveAction = CallbackFunction(4, holder, "list", registry).invoke(null) as app.actions.DisposableAction
        assertSame(registry, holder.registries["list"])
        assertFalse(holder.savedStates.containsKey("list"))
        // A second registry for the same key is rejected.
        assertThrows(IllegalArgumentException::class.java) {
            CallbackFunction(4, holder, "list", StateRegistry(emptyMap())).invoke(null)
        }
        // Disposing removes the registry and saves what its providers return, each value wrapped
        // in a list, so 7 becomes [7].
        saveAction.dispose()
        assertFalse(holder.registries.containsKey("list"))
        assertEquals(mapOf("scroll" to listOf(7)), holder.savedStates["list"])

        val lifecycle = r_2()
        val owner = object : y_2 { override val lifecycle = lifecycle }
        // Kind 5 adds one lifecycle observer, and disposing its action removes it again.
        val bindAction = CallbackFunction(5, owner, ObservedValue(), { _: Any? -> null }).invoke(null) as app.actions.DisposableAction
        assertEquals(1, lifecycle.observers.size)
        bindAction.dispose()
        assertTrue(lifecycle.observers.isEmpty())
    }

    @Test
    fun recordsScreenTypesInCappedStore() {
        val prefs = MutablePreferences(mutableMapOf())
        val paywalls = PrefKey("paywall")
        val offers = PrefKey("offer")
        // Each call records one screen type in the set stored under the given key, through kind
        // 99.
        val record = { screen: String, key: PrefKey -> CallbackFunction(99, screen, key.name, key).invoke(prefs) }
        // Twenty-eight paywall screens, s10 to s37, plus a-first under offers make 29 entries.
        for (index in 10 until 38) {
            record("s$index", paywalls)
        }
        record("a-first", offers)
        assertEquals(29L, prefs[ScreenTypeStore.countKey])

        // Recording a-first under paywalls moves it there: the count stays at 29 and offers no
        // longer hold it.
        record("a-first", paywalls)
        assertEquals(29L, prefs[ScreenTypeStore.countKey])
        assertTrue((prefs[paywalls] as Set<*>).contains("a-first"))
        assertFalse((prefs[offers] as Set<*>).contains("a-first"))

        // After a new screen is recorded, a-first is expected to leave the paywall set, the count
        // stays at 29 and z-new becomes the last screen type.
        record("z-new", offers)
        assertEquals(29L, prefs[ScreenTypeStore.countKey])
        assertFalse((prefs[paywalls] as Set<*>).contains("a-first"))
        assertEquals("z-new", prefs[ScreenTypeStore.lastScreenTypeKey])
    }
}
