/*
 * HttpStack against a loopback server: GET, POST with a body, a status with no body.
 */
package app.network2

import com.sun.net.httpserver.HttpServer
import http.HttpRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.InetSocketAddress

class HttpStackTest {
    /**
     * Port 0 lets the system pick a free port. The /echo route answers with the method, the
     * X-Token header, the Content-Type header and the body, joined by spaces.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/echo") { exchange ->
            val body = exchange.requestBody.readBytes()
            val reply = (exchange.requestMethod + " " + exchange.requestHeaders.getFirst("X-Token") + " " +
                exchange.requestHeaders.getFirst("Content-Type") + " " + String(body)).toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        // A response length of -1 tells HttpServer to send no body.
        createContext("/empty") { exchange -> exchange.sendResponseHeaders(204, -1); exchange.close() }
        start()
    }
    private val base = "http://127.0.0.1:" + server.address.port

    /**
     * Each test instance starts its own server, and this stops it after the test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun getAndPostReturnBodiesAndNoContentReturnsNone() {
        val stack = HttpStack(15)
        val get = stack.performRequest(
            HttpRequest(0, "$base/echo", mapOf("X-Token" to "request")),
            mapOf("X-Token" to "extra", "X-Other" to "1"),
        )
        assertEquals(200, get.statusCode)
        // The request's own X-Token wins over the one in the extra map. A GET carries no
        // Content-Type and no body, hence "null" and a trailing space.
        assertEquals("GET request null ", get.content!!.use { String(it.readBytes()) })

        val post = stack.performRequest(HttpRequest(1, "$base/echo", body = "a=1".toByteArray()), emptyMap())
        assertEquals("POST null application/x-www-form-urlencoded; charset=UTF-8 a=1", post.content!!.use { String(it.readBytes()) })
        // With no content type given, the form-urlencoded one is sent. 62 is the echo's length: 4
        // + 1 + 4 + 1 + 48 + 1 + 3 bytes.
        assertEquals(62, post.contentLength)

        val empty = stack.performRequest(HttpRequest(3, "$base/empty"), emptyMap())
        assertEquals(204, empty.statusCode)
        // Request kind 3 on the 204 route gives a content length of -1 and no content stream.
        assertEquals(-1, empty.contentLength)
        assertNull(empty.content)
    }
}
