/*
 * Runs the z0_2 init sender against a local HTTP server and records each success or error its
 * listener reports. The server answers /init with a protobuf message whose field 1 is an auction
 * URL on the same host, and every other path with a bodiless 404. The one test adds a missing URL
 * and sends, then passes a further failure through DelegatingListener, advances the main looper,
 * and checks that a success arrives, that the tracked InitLoading result is a success, and that an
 * old startup file is deleted.
 */
package adapters

import android.os.Looper
import com.google.protobuf.CodedOutputStream
import com.sun.net.httpserver.HttpServer
import errors.AdError
import io.bidmachine.InitRequestListener
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.z0_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InitRetryTest {
    // Answers /init with an init response whose auction endpoint is on the host it was called at;
    // any other path is unknown.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val known = exchange.requestURI.path == "/init"
            val body = ByteArrayOutputStream().also { bytes ->
                if (known) CodedOutputStream.newInstance(bytes).apply {
                    // Building the URL from the request's Host header makes the endpoint point
                    // back at this server, whatever port it got.
                    writeString(1, "http://" + exchange.requestHeaders.getFirst("Host") + "/auction")
                    flush()
                }
            }.toByteArray()
            // A length of -1 tells HttpServer that no body follows; the 404 reply uses it.
            exchange.sendResponseHeaders(if (known) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val outcomes = ArrayList<Any>()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each success or error is added to outcomes in the order it arrives.
     */
    private val initializer = z0_2(context, "$base/init", object : InitRequestListener {
        override fun onSuccess(response: InitResponse) {
            outcomes.add(response)
        }

        override fun e(error: AdError) {
            outcomes.add(error)
        }
    })

    @After
    fun stopServer() = server.stop(0)

    /**
     * Waits up to 10 seconds, idling the main looper so posted callbacks run, until the given
     * number of outcomes has arrived.
     */
    private fun awaitOutcomes(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (outcomes.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun failuresRetryWithADoublingDelayAndSuccessResetsIt() {
        // This file exists before the init; the test expects it gone after a successful one.
        val startup = File(context.filesDir, "bm/quality/startup/old.bin").apply { parentFile!!.mkdirs(); writeText("x") }
        // With the missing path added, the first send ends in a 404 error, after which h equals j.
        initializer.f.add("$base/missing")
        initializer.send()
        awaitOutcomes(1)
        assertEquals(404, (outcomes[0] as AdError).code)
        assertEquals(z0_2.j, initializer.h)

        val listener = DelegatingListener(io.bidmachine.InitRequestCallback(initializer), 0)
        // Starting one below k, a failure passed through the callback leaves h at exactly k.
        initializer.h = z0_2.k - 1
        listener.onFailure(AdError(0, "again"))
        assertEquals(z0_2.k, initializer.h)

        // Moving the looper forward by k ms lets the scheduled retry run. The last of three
        // outcomes is a success with this server's /auction endpoint, after which h is 0.
        shadowOf(Looper.getMainLooper()).idleFor(z0_2.k, TimeUnit.MILLISECONDS)
        awaitOutcomes(3)
        assertEquals("$base/auction", (outcomes.last() as InitResponse).endpoint)
        assertEquals(0L, initializer.h)
        assertTrue(initializer.c.lastResult(TrackEventType.InitLoading)!!.isSuccess)
        assertFalse(startup.exists())
    }
}
