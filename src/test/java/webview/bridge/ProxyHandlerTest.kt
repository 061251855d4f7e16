/*
 * ProxyHandler's bridge messages, error replies and JSON readers.
 */
package webview.bridge

import android.content.Context
import android.util.JsonReader
import android.webkit.WebViewClient
import com.google.android.gms.internal.ads.B6_2
import host.HostChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paywall.PaywallLayout
import report.BuildIdInfo
import report.ReportFile
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class ProxyHandlerTest {
    /**
     * Each message name is a ProxyHandler kind. The handler runs that kind and returns the reply
     * object's reply field as the answer.
     */
    private val channel = HostChannel("webview").apply {
        handler = { method, arguments ->
            val reply = B6_2(0, null as Context?, null)
            ProxyHandler(method.toInt()).handleMessage(arguments, reply)
            reply.reply
        }
    }

    /**
     * Expects the channel to call back before send returns; otherwise the null answer fails the
     * cast.
     */
    private fun send(kind: Int, arguments: List<Any?>): List<*> {
        var answer: Any? = null
        channel.send(kind.toString(), arguments) { answer = it }
        return answer as List<*>
    }

    @Test
    fun bridgeMessagesAreProcessedAndErrorsComeBackAsCodeMessageAndDetails() {
        val client = ReturnValueWebViewClient(CallbackManager(ApiHolder(RuntimeEnvironment.getApplication())))
        // Kind 1 succeeds with a single null entry and sets the client's flag.
        assertEquals(listOf(null), send(1, listOf(client, true)))
        assertTrue(client.returnValueForShouldOverrideUrlLoading)

        // A plain WebViewClient can't take the flag, so the reply holds the exception's simple
        // name, its toString, and details starting with cause and stack trace.
        val error = send(1, listOf(WebViewClient(), true))
        assertEquals("IllegalStateException", error[0])
        assertEquals(
            "java.lang.IllegalStateException: This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.",
            error[1],
        )
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"))

        // Kind 0 answers Unit, stores the first argument as the current URL and leaves the second
        // unused.
        assertEquals(listOf(Unit), send(0, listOf("https://example.test/paywall", "ignored")))
        assertEquals("https://example.test/paywall", PaywallLayout.currentUrl)
    }

    @Test
    fun jsonReadersParseTheirRecordsAndNameEveryMissingField() {
        fun read(kind: Int, json: String) = ProxyHandler(kind).readFromJson(JsonReader(StringReader(json)))

        // Fields may come in any order, and unknown ones such as extra are skipped.
        assertEquals(
            BuildIdInfo("arm64", "libapp.so", "ab12"),
            read(28, """{"libraryName":"libapp.so","extra":[1],"arch":"arm64","buildId":"ab12"}"""),
        )
        val file = read(0, """{"filename":"log.txt","contents":"aGVsbG8="}""") as ReportFile
        assertEquals("log.txt", file.filename)
        // contents arrives base64-encoded and is decoded into bytes.
        assertArrayEquals("hello".toByteArray(), file.contents)

        val missing = listOf(28 to """{"libraryName":"libapp.so"}""", 0 to "{}").map { (kind, json) ->
            runCatching { read(kind, json) }.exceptionOrNull()!!.message
        }
        // The message names every missing property, space-separated, in the record's field order.
        assertEquals(listOf("Missing required properties: arch buildId", "Missing required properties: filename contents"), missing)
    }
}
