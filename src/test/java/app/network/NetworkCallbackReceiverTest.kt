/*
 * Runs NetworkCallbackReceiver through a stream's life. onListen sends the current transports, a
 * connectivity broadcast and a lost network each send an update, and onCancel unregisters the
 * network callback.
 */
package app.network

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import callback.NetworkCallbackAdapter
import events.Supplier2
import helper.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkCallbackReceiverTest {
    @Test
    fun sendsTheTransportsOnListenOnEachChangeAndStopsOnCancel() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val shadowManager = Shadow.extract<ShadowConnectivityManager>(manager)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network starts with Wi-Fi and internet capability, so the first send is
        // ["wifi"].
        shadowManager.setNetworkCapabilities(manager.activeNetwork, capabilities)
        val sent = ArrayList<Any?>()
        val receiver = NetworkCallbackReceiver(context, NetworkHelper(manager))

        receiver.onListen(null, Supplier2 { sent.add(it) })
        // Sends are checked only after queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("wifi")), sent)

        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // With cellular added, the broadcast sends both transports, "wifi" before "mobile".
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val callback = shadowManager.networkCallbacks.single() as NetworkCallbackAdapter
        // Losing the network sends ["none"] through the registered adapter.
        callback.onLost(manager.activeNetwork!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("wifi"), listOf("wifi", "mobile"), listOf("none")), sent)

        receiver.onCancel(null)
        // After cancelling, no callback is left registered with the manager.
        assertTrue(shadowManager.networkCallbacks.isEmpty())
    }
}
