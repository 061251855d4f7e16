/*
 * Drives the adapter through load, show, mute and release. After each step the main looper is
 * idled so that posted work runs before the assertions. The Callback stub records the visibility
 * source handed through a dynamic proxy, and any load failure. One test follows markup through to
 * a released renderer. The other loads without markup and checks that release then closes the
 * session but does not destroy it.
 */
package bidmachine.adapter2

import android.os.Looper
import android.view.View
import app.adapter.AdLoadCallback
import app.adapter.UnifiedParams
import app.log.VisibilitySource
import app.request.LoadParams
import errors.AdLoadError
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import mraid.MraidSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BidMachineAdapterTest {
    /**
     * Load callback stub: onLoaded does nothing, and a failed load stores its error in failure.
     */
    private class Callback : AdLoadCallback {
        var source: Any? = null
        /**
         * A reflection Proxy implements AdProcessCallback without writing each method. It keeps
         * the argument of setVisibilitySource and answers null to every call.
         */
        override val callback = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(AdProcessCallback::class.java)
        ) { _, method, args ->
            if (method.name == "setVisibilitySource") source = args[0]
            null
        } as AdProcessCallback
        var failure: AdLoadError? = null
        override fun onLoaded(view: View) {}
        override fun onLoadFailed(error: AdLoadError) {
            failure = error
        }
    }

    private fun load(adapter: BidMachineAdapter, callback: Callback, values: Map<String, Any?>) {
        val provider = ContextProvider(RuntimeEnvironment.getApplication())
        // LoadParams and the ad unit stay the same; only the UnifiedParams values change between
        // tests.
        adapter.load(provider, callback, LoadParams(), UnifiedParams(values), NetworkAdUnit("bidmachine"))
        // Runs the tasks queued on the main looper so the load's results are visible to the
        // caller.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadsShowsOnceMutesAndReleases() {
        val adapter = BidMachineAdapter()
        val callback = Callback()
        // adm carries the markup to render, and format is passed as Partial.
        load(adapter, callback, mapOf("adm" to "<div>ad</div>", "format" to "Partial"))
        // Loading hands the visibility source All to the process callback.
        assertEquals(VisibilitySource.All, callback.source)
        val renderer = adapter.mraidRenderer!!
        assertNotNull(adapter.mraidView)
        assertNull(callback.failure)

        // show is called twice, and only the end state is checked: the renderer is visible and
        // shownFlag is set.
        adapter.show()
        adapter.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(renderer.visible && renderer.shownFlag.get())

        val session = MraidSession()
        // The session is assigned directly so that setMuted has a tracker to mute.
        adapter.session = session
        adapter.setMuted(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.tracker.muted)

        // Release destroys both the renderer and the session and clears mraidRenderer.
        adapter.release()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(renderer.destroyed && session.destroyed)
        assertNull(adapter.mraidRenderer)
    }

    @Test
    fun missingMarkupFailsTheLoadAndReleaseClosesTheSession() {
        val adapter = BidMachineAdapter()
        val callback = Callback()
        // With no adm value, the load fails with "adm not found" and no renderer is created.
        load(adapter, callback, emptyMap())
        assertEquals("adm not found", callback.failure!!.message)
        assertNull(adapter.mraidRenderer)
        val session = MraidSession()
        adapter.session = session
        // After a failed load, release closes the session without destroying it and clears the
        // session field.
        adapter.release()
        assertTrue(session.closed)
        assertFalse(session.destroyed)
        assertNull(adapter.session)
    }
}
