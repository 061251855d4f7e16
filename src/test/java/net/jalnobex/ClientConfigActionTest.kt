/*
 * ClientConfigAction's plugin hooks on a loopback request; its predicates and adapters.
 */
package net.jalnobex

import com.sun.net.httpserver.HttpServer
import httpplugins.ExpectSuccessBlock
import httpplugins.HeaderValueConfig
import httpplugins.LifecycleConfig
import httpplugins.PlainTextConfig
import httpplugins.ReceiveProgressBlock
import httpplugins.RenderProgressBlock
import httpplugins.RetryConfig
import httpplugins.ValidatorConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.java.Java
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives ClientConfigAction branches, chosen by the constructor's integer, against Ktor plugin
 * builders, Android resources and plain values.
 */
@RunWith(RobolectricTestRunner::class)
class ClientConfigActionTest {
    @Test
    fun pluginBranchesRunTheirHooksOnALoopbackRequest() {
        // One line per request: path, User-Agent, Accept-Charset, Content-Type and body. A missing
        // header prints as null. Lines are written on the server thread and read on the test
        // thread.
        val seen = CopyOnWriteArrayList<String>()
        // Hits one and two on /flaky answer 500 and the third answers 200. So with maxRetries = 2
        // the call succeeds on its last try and the count ends at 3.
        val flaky = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val headers = exchange.requestHeaders
                seen.add("${exchange.requestURI.path} ${headers.getFirst("User-Agent")} ${headers.getFirst("Accept-Charset")} " +
                    "${headers.getFirst("Content-Type")} ${String(exchange.requestBody.readBytes(), Charsets.UTF_8)}")
                // /old redirects to /text, and /slow outlasts the client's 2500 ms timeout. Any
                // other path answers café as 4 ISO-8859-1 bytes.
                val (status, body) = when (exchange.requestURI.path) {
                    "/old" -> { exchange.responseHeaders.add("Location", "/text"); 302 to ByteArray(0) }
                    "/flaky" -> if (flaky.incrementAndGet() < 3) 500 to ByteArray(0) else 200 to "ok".toByteArray()
                    "/missing" -> 404 to "gone".toByteArray()
                    "/slow" -> { Thread.sleep(5000); 200 to ByteArray(0) }
                    else -> 200 to "caf\u00e9".toByteArray(Charsets.ISO_8859_1)
                }
                // A length of -1 tells HttpServer there is no body.
                exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val errors = CopyOnWriteArrayList<Throwable>()
        val client = HttpClient(Java) {
            // Keeps Ktor's own redirect plugin out, so the /old to /text hop comes from the plugin
            // built on HttpRedirectConfig.
            followRedirects = false
            // With this off, Ktor installs neither its plain-text plugin nor its default body
            // conversions.
            useDefaultTransformers = false
            // Each plugin hands its builder to one branch, and the config block sets what that
            // branch reads: here, the User-Agent value the server records.
            install(createClientPlugin("Header", ::HeaderValueConfig) { ClientConfigAction(21)(this) }) { value = "program" }
            install(createClientPlugin("Validation", ::ValidatorConfig) { ClientConfigAction(15)(this) }) {
                ClientConfigAction(this@HttpClient)(this)
                exceptionHandlers.add { cause, _ -> errors.add(cause) }
            }
            // That allows up to three attempts in all.
            install(createClientPlugin("Retry", ::RetryConfig) { ClientConfigAction(19)(this) }) { maxRetries = 2 }
            install(createClientPlugin("Redirect", ::HttpRedirectConfig) { ClientConfigAction(17)(this) })
            install(createClientPlugin("Timeout", { HttpTimeoutConfig() }) { ClientConfigAction(20)(this) }) { requestTimeoutMillis = 2500 }
            install(createClientPlugin("PlainText", ::PlainTextConfig) { ClientConfigAction(16)(this) }) {
                charsets.add(Charsets.UTF_8)
                // Sent as ISO-8859-1;q=0.46 after UTF-8, which carries no q.
                charsetQuality[Charsets.ISO_8859_1] = 0.456f
                // Decodes the charset-less /text body back into café.
                responseCharsetFallback = Charsets.ISO_8859_1
            }
            install(createClientPlugin("Progress") { ClientConfigAction(11)(this) })
            install(createClientPlugin("Lifecycle", ::LifecycleConfig) { ClientConfigAction(14)(this); ClientConfigAction(18)(this) })
            install(createClientPlugin("SaveBody") { ClientConfigAction(13)(this) })
        }
        // Branch 0 runs on the finished client before any request.
        ClientConfigAction(0)(client)
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            runBlocking(Dispatchers.IO) {
                val downloaded = CopyOnWriteArrayList<Long>()
                val uploaded = CopyOnWriteArrayList<Long>()
                assertEquals("caf\u00e9", client.get("$base/old") {
                    attributes.put(ReceiveProgressBlock.downloadListener) { total, _ -> downloaded.add(total) }
                }.body<String>())
                // The download listener reported 0 and then 4, the byte size of the body.
                assertEquals(listOf(0L, 4L), downloaded)
                client.post("$base/echo") {
                    setBody("hi")
                    attributes.put(RenderProgressBlock.uploadListener) { total, _ -> uploaded.add(total) }
                }
                // One upload report of 2, the UTF-8 length of hi.
                assertEquals(listOf(2L), uploaded)
                assertEquals("ok", String(client.get("$base/flaky").body<ByteArray>()))
                assertEquals(3, flaky.get())
                // Without the attribute, a 404 comes back as a normal response.
                assertEquals(404, client.get("$base/missing").status.value)
                // With ExpectSuccessBlock.key set to true, the same 404 throws
                // ClientRequestException instead of returning.
                val failure = runCatching { client.get("$base/missing") { attributes.put(ExpectSuccessBlock.key, true) } }
                assertTrue(failure.exceptionOrNull() is ClientRequestException)
                val slow = runCatching { client.get("$base/slow") }.exceptionOrNull()
                assertTrue("$slow", slow is TimeoutCancellationException)
            }
            // GETs print null for Content-Type and end in a space for their empty body. The first
            // two lines are the two ends of the redirect hop.
            assertEquals("/old program UTF-8,ISO-8859-1;q=0.46 null ", seen[0])
            assertEquals("/text program UTF-8,ISO-8859-1;q=0.46 null ", seen[1])
            assertEquals("/echo program UTF-8,ISO-8859-1;q=0.46 text/plain; charset=UTF-8 hi", seen[2])
            assertTrue(errors.any { it is ClientRequestException })
        } finally {
            // Runs even when an assertion fails, so the server thread does not outlive the test.
            client.close()
            server.stop(0)
        }
    }

    @Test
    fun predicatesAndAdaptersAnswerForTheirArgument() {
        val resources = RuntimeEnvironment.getApplication().resources
        // 0x21 and 0x11 differ only in the bits under Configuration.UI_MODE_NIGHT_MASK. Branch 3
        // answers true for the first and false for the second.
        resources.configuration.uiMode = 0x21
        assertEquals(true, ClientConfigAction(3)(resources))
        resources.configuration.uiMode = 0x11
        assertEquals(false, ClientConfigAction(3)(resources))
        // Branch 4 yields an Iterator over the sequence's elements in order.
        assertEquals(listOf(1, 2), (ClientConfigAction(4)(sequenceOf(1, 2)) as Iterator<*>).asSequence().toList())
        assertEquals(false, ClientConfigAction(5)(null))
        assertEquals(true, ClientConfigAction(6)(null))
        assertSame(resources, ClientConfigAction(10)(resources))
        assertSame(Dispatchers.IO, ClientConfigAction(24)(Dispatchers.IO))
        // Branch 24 passes Dispatchers.IO through unchanged but answers null for a plain Job.
        assertNull(ClientConfigAction(24)(kotlinx.coroutines.Job()))
        assertFalse(runCatching { ClientConfigAction(9)("not a map") }.isSuccess)
    }
}
