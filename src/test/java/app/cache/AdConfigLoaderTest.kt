/*
 * Runs AdConfigLoader against a loopback server that echoes the adunit query value and answers
 * with an error status for a chosen number of requests first. The tests check that loading retries
 * until it succeeds within three requests, that the result is cached per ad unit, and that null
 * comes back once three attempts have all failed.
 */
package app.cache

import app.config.adConfigUrl
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdConfigLoaderTest {
    private val requests = AtomicInteger()
    /**
     * Requests numbered up to this value get the error body.
     */
    private var failuresBeforeSuccess = 0
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/config") { exchange ->
            val adUnit = exchange.requestURI.query.substringAfter("adunit=")
            val body = if (requests.incrementAndGet() > failuresBeforeSuccess) {
                """{"status":"success","config":{"unit":"$adUnit"}}"""
            } else {
                """{"status":"error"}"""
            }
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // adConfigUrl is global, so each test points it at its own server's port.
        adConfigUrl = "http://127.0.0.1:${server.address.port}/config"
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun retriesThenServesFromCache() = runBlocking {
        failuresBeforeSuccess = 2
        val context = RuntimeEnvironment.getApplication()
        val config = AdConfigLoader.loadConfig("banner-1", context)
        assertEquals("banner-1", config!!.values.getString("unit"))
        // Two error replies, then success on the third request.
        assertEquals(3, requests.get())
        assertEquals(config, AdConfigLoader.loadConfig("banner-1", context))
        // The second load is served from the cache, so the request count stays at 3.
        assertEquals(3, requests.get())
    }

    @Test
    fun givesNullAfterThreeFailedAttempts() = runBlocking {
        failuresBeforeSuccess = Int.MAX_VALUE
        // A different ad unit from the other test, so a cached banner-1 entry does not answer it.
        assertNull(AdConfigLoader.loadConfig("banner-2", RuntimeEnvironment.getApplication()))
        assertEquals(3, requests.get())
    }
}
