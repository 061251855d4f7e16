/*
 * CompanionLoader prepares companions and resolves only a changed URL, on loopback.
 */
package app.video

import app.geometry.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CompanionLoaderTest {
    /**
     * Wraps runBlocking's context in the project's CoroutineScope so CompanionLoader.invoke runs
     * inside the blocking call.
     */
    private fun load(ad: VastAd, companion: l_2) = runBlocking {
        val scope = object : concurrency.CoroutineScope {
            override val coroutineContext = this@runBlocking.coroutineContext
        }
        CompanionLoader(ad, companion, null).invoke(scope, null)
    }

    @Test
    fun preparesCompanionsAndResolvesOnlyAChangedUrl() {
        // Port 0 picks a free loopback port; /click answers 302 pointing to /landing, which
        // answers 200 with no body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/click") {
            it.responseHeaders.add("Location", "/landing")
            it.sendResponseHeaders(302, -1)
            it.close()
        }
        server.createContext("/landing") {
            it.sendResponseHeaders(200, -1)
            it.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val ad = VastAd(URL("$base/click"), null)
            val companion = l_2()
            // The first load prepares the ad, follows the redirect to show the landing URL and
            // keeps the click URL as previousUrl.
            load(ad, companion)
            assertEquals(listOf(ad), companion.preparedAds)
            assertEquals(listOf(URL("$base/landing")), companion.shownUrls)
            assertEquals(URL("$base/click"), ad.previousUrl)

            // Loading again with the same URL prepares the ad a second time but shows nothing new.
            load(ad, companion)
            assertEquals(2, companion.preparedAds.size)
            assertEquals(1, companion.shownUrls.size)
        } finally {
            // Stopping with delay 0 frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
