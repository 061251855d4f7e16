/*
 * MraidView serves mraid.js and hands its commands to the listener.
 */
package mraid

import clicks.UrlClickCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidViewTest {
    @Test
    fun servesTheMraidScriptAndHandsItsCommandsToTheListener() {
        val heard = ArrayList<String>()
        val config = MraidConfig(1).apply {
            baseUrl = "https://ads.test/"
            listener = object : MraidViewListener {
                override fun onExpandStarted(view: MraidView) { heard += "expand" }
                override fun notifyResized(view: MraidView) { heard += "resize" }
                override fun handleBrowserClick(view: MraidView, url: String, o: UrlClickCallback) { heard += "open $url" }
                override fun onCollapsed(view: MraidView) { heard += "close" }
            }
        }
        val view = MraidView(RuntimeEnvironment.getApplication(), config)
        view.load("<script src=\"mraid.js\"></script><div>ad</div>")
        val client = shadowOf(view.webView).webViewClient

        val script = client.shouldInterceptRequest(view.webView, "https://ads.test/mraid.js")!!
        assertEquals("text/javascript", script.mimeType)
        assertTrue(script.data.readBytes().decodeToString().contains("mraid://open?url="))
        for (command in listOf("mraid://expand", "mraid://resize", "mraid://open?url=https%3A%2F%2Fshop.test%2Fa", "mraid://close")) {
            assertTrue(client.shouldOverrideUrlLoading(view.webView, command))
        }
        assertFalse(client.shouldOverrideUrlLoading(view.webView, "https://shop.test/b"))
        assertEquals(listOf("expand", "resize", "open https://shop.test/a", "close"), heard)
    }
}
