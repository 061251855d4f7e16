/*
 * Tests how DelegatingListener passes initialization outcomes on, first to a network adapter that
 * is still initializing and has one waiting callback, and then to a host initialization callback
 * through an ad SDK's init-listener methods. The adapter fixture starts with its initializing flag
 * set, and its callback records the flags it sees, so each event shows both the outcome delivered
 * and the adapter's state at that moment.
 */
package adapters

import com.google.ads.mediation.ironsource.IronSourceMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.ironsource.mediationsdk.logger.IronSourceError
import io.bidmachine.InternalNetworkInitializationCallback
import io.bidmachine.NetworkAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdapterInitTest {
    private val events = ArrayList<String>()
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh adapter and a fresh
     * events list.
     */
    private val adapter = NetworkAdapter().apply {
        isInitializing.set(true)
        initializeCallbackSet.add(object : InternalNetworkInitializationCallback {
            override fun onSuccess(adapter: NetworkAdapter) {
                events.add("success initialized=" + adapter.isInitialized.get())
            }

            override fun onFail(adapter: NetworkAdapter, message: String?) {
                events.add("fail $message initializing=" + adapter.isInitializing.get())
            }
        })
    }

    @Test
    fun waitingCallbacksAreToldOnceWithTheFlagsAlreadySet() {
        // The failure reaches the callback with initializing already false. The later success
        // records nothing but still sets isInitialized, so the waiting callback hears only the
        // first outcome.
        DelegatingListener(adapter, 0).onFail("no network")
        DelegatingListener(adapter, 0).onSuccess()
        assertEquals(listOf("fail no network initializing=false"), events)
        assertTrue(adapter.isInitialized.get())
        assertFalse(adapter.isInitializing.get())
    }

    @Test
    fun ironSourceInitResultsReachTheHostCallback() {
        val host = object : InitializationCompleteCallback {
            override fun onInitializationSucceeded() {
                events.add("succeeded flag=" + IronSourceMediationAdapter.c.get())
            }

            override fun onInitializationFailed(error: String) {
                events.add("failed $error")
            }
        }
        // Only the error's message reaches onInitializationFailed; when success is reported, the
        // static flag the host reads is already true.
        DelegatingListener(host, 0).onInitFailed(IronSourceError(508, "init failed"))
        DelegatingListener(host, 0).onInitSuccess()
        assertEquals(listOf("failed init failed", "succeeded flag=true"), events)
    }
}
