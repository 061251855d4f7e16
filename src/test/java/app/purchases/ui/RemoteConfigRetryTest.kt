/*
 * ContentRenderLambda kind 1 handles a failed remote-config request.
 */
package app.purchases.ui

import billing.Store
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.sun.net.httpserver.HttpServer
import common.AppConfig
import common.Backend
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRetryTest {
    @Test
    fun failedRequestRetriesTheFallbackOnlyForTheLatestRequestWithoutCache() {
        val paths = CopyOnWriteArrayList<String>()
        // A local server on a free port records each request path and answers every request with
        // the same small JSON, so a recorded path can only come from the fallback URL built from
        // its port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                paths.add(exchange.requestURI.path)
                val bytes = """{"version":7}""".toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        try {
            val fallback = URL("http://127.0.0.1:${server.address.port}")
            val source = Eb.RemoteConfigSource(Backend(AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:9", listOf(fallback))))
            // With n_2 set to 3, the three calls below pass 2, 3 and 3; the test expects a request
            // only from the call that matches 3 and has no cached config.
            source.n_2.set(3)
            val error = PurchasesError(PurchasesErrorCode.NetworkError, "offline")
            // A request number of 2 differs from n_2, so this call must start nothing.
            ContentRenderLambda(source, 2, false, "/v1/config", null).invoke(error, ub.RemoteConfigRetryBehavior.SHOULD_RETRY)
            // The number matches, but a cached config is present, so no fallback request is made.
            ContentRenderLambda(source, 3, false, "/v1/config", Eb.CachedRemoteConfig(org.json.JSONObject())).invoke(error, ub.RemoteConfigRetryBehavior.SHOULD_RETRY)
            ContentRenderLambda(source, 3, false, "/v1/config", null).invoke(error, ub.RemoteConfigRetryBehavior.SHOULD_RETRY)
            val deadline = System.currentTimeMillis() + 5000
            // The fallback fetch finishes on another thread, so the test polls every 20 ms for up
            // to 5 seconds.
            while (source.config == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(7, source.config!!.getInt("version"))
            // A single recorded path proves that the first two calls made no request.
            assertEquals(listOf("/v1/config"), paths.toList())

            val withoutFallback = Eb.RemoteConfigSource(Backend(AppConfig(Store.PLAY_STORE, "app.program", "http://127.0.0.1:9")))
            // With no fallback URLs configured, the same failure leaves config null.
            ContentRenderLambda(withoutFallback, 0, false, "/v1/config", null).invoke(error, ub.RemoteConfigRetryBehavior.SHOULD_RETRY)
            assertNull(withoutFallback.config)
        } finally {
            // stop(0) closes the server at once, even when an assertion above has thrown.
            server.stop(0)
        }
    }
}
