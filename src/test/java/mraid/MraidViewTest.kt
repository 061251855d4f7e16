/*
 * A banner's MRAID view serves mraid.js; a creative that waits for its ready event and then
 * calls expand, resize, open and close reaches the banner's handlers.
 */
package mraid

import adsbridge.ProcessCallbackAdapter
import android.os.Looper
import app.adapter.UnifiedParams
import app.request.LoadParams
import bidmachine.adapter2.BidMachineAdapter
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.ScriptableObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidViewTest {
    @Test
    fun aCreativeThatWaitsForReadyReachesTheBannerHandlers() {
        val heard = ArrayList<String>()
        // A dynamic proxy records the name of each AdProcessCallback method the adapter calls and
        // returns null from all of them.
        val process = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdProcessCallback::class.java)) { _, method, _ ->
            heard.add(method.name)
            null
        } as AdProcessCallback
        // While the state is loading, the creative waits for ready and removes its own listener
        // first, so its five calls run exactly once.
        val creative = "function start() { mraid.removeEventListener('ready', start); mraid.expand(); mraid.resize();" +
            " mraid.open('https://shop.test/a'); mraid.open(); mraid.close(); }" +
            " if (mraid.getState() === 'loading') mraid.addEventListener('ready', start); else start();"
        val application = RuntimeEnvironment.getApplication()
        val adapter = BidMachineAdapter()
        adapter.load(ContextProvider(application), ProcessCallbackAdapter(process), LoadParams(),
            UnifiedParams(mapOf("adm" to "<script>$creative</script>")), NetworkAdUnit("bidmachine"))
        shadowOf(Looper.getMainLooper()).idle()
        val view = adapter.mraidView!!
        view.measure(0, 0)
        // Measure and layout clear the view's pending layout request, so isLayoutRequested at the
        // end shows a new request made after the commands.
        view.layout(0, 0, 10, 10)
        val client = shadowOf(view.webView).webViewClient
        // The client serves mraid.js from its own request intercept, and that bridge script is
        // read as text so it can run outside the WebView.
        val script = client.shouldInterceptRequest(view.webView, "https://ads.test/mraid.js")!!.data.readBytes().decodeToString()

        val navigations = ArrayList<Any>()
        // Rhino runs the bridge and the creative, while the shadow WebView only records the
        // scripts evaluated on it.
        val engine = org.mozilla.javascript.Context.enter()
        try {
            val page = engine.initStandardObjects()
            ScriptableObject.putProperty(page, "navigations", org.mozilla.javascript.Context.javaToJS(navigations, page))
            // A fake window and a location whose href setter records each URL capture the commands
            // the bridge sends by navigation.
            engine.evaluateString(page, "var window = this, location = {};" +
                " Object.defineProperty(location, 'href', { set: function (url) { navigations.add(url); } });" + script + creative, "page", 1, null)
            assertTrue(navigations.isEmpty())
            client.onPageFinished(view.webView, null)
            // Finishing the page makes the view evaluate a script on the WebView. Running that
            // recorded script in the same page scope fires ready.
            engine.evaluateString(page, shadowOf(view.webView).lastEvaluatedJavascript, "ready", 1, null)
        } finally {
            org.mozilla.javascript.Context.exit()
        }

        val commands = navigations.map { it.toString() }
        // The URL passed to open is percent-encoded, and open with no argument still sends an
        // empty url parameter.
        assertEquals(listOf("mraid://expand", "mraid://resize", "mraid://open?url=https%3A%2F%2Fshop.test%2Fa", "mraid://open?url=", "mraid://close"), commands)
        // The client takes over every mraid scheme command, while an ordinary https link is not
        // taken over.
        for (command in commands) assertTrue(client.shouldOverrideUrlLoading(view.webView, command))
        assertFalse(client.shouldOverrideUrlLoading(view.webView, "https://shop.test/b"))
        assertTrue(view.isLayoutRequested)
        assertEquals(listOf("setVisibilitySource", "processLoadSuccess", "processClicked"), heard)
        assertEquals("https://shop.test/a", shadowOf(application).nextStartedActivity.dataString)
    }
}
