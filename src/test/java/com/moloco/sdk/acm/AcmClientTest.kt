/*
 * Runs the client against a local HTTP server that records each request body. The server answers
 * 500 to the second request and 200 to the others. The recorder's counts go out as JSON, and
 * takeBatch empties them, so later batches are empty. A failed post raises UncheckedIOException
 * and leaves the client's mutex unlocked, and the next post succeeds.
 */
package com.moloco.sdk.acm

import com.moloco.sdk.acm.recorder.EventRecorder
import com.sun.net.httpserver.HttpServer

import java.io.UncheckedIOException
import java.net.InetSocketAddress

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class AcmClientTest {
    @Test
    fun postsRecordedMetricsAndFailsOnErrorStatus() {
        val bodies = ArrayList<String>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/metrics") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            // The second request gets status 500 with body "busy"; every other request gets 200
            // with "ok".
            val reply = if (bodies.size == 2) "busy" else "ok"
            exchange.sendResponseHeaders(if (bodies.size == 2) 500 else 200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        try {
            val client = AcmClient("http://127.0.0.1:${server.address.port}/metrics")
            val recorder = EventRecorder()
            recorder.count("crash_captured")
            recorder.count("crash_captured")
            recorder.count("anr")
            assertEquals("ok", runBlocking { client.execute(recorder.takeBatch()) })
            // Repeated counts are summed, and the keys appear in the order they were first
            // counted.
            assertEquals("{\"counts\":{\"crash_captured\":2,\"anr\":1},\"timers\":{}}", bodies[0])

            assertThrows(UncheckedIOException::class.java) { runBlocking { client.execute(recorder.takeBatch()) } }
            assertEquals("{\"counts\":{},\"timers\":{}}", bodies[1])
            // The mutex is released even though execute threw.
            assertFalse(client.mutex.isLocked)
            assertEquals("ok", runBlocking { client.execute(recorder.takeBatch()) })
        } finally {
            // Stops the server at once, even when an assertion has failed.
            server.stop(0)
        }
    }
}
