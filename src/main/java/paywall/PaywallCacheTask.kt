/*
 * Warms a paywall's web assets ahead of its display, within the application, and clears them for
 * an outgoing user on its handler's thread. Once it holds a state, updated offerings refresh the
 * product ids it keeps.
 */
package paywall

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.ui.revenuecatui.paywalls.PaywallAssetWarmerImpl
import kotlinx.coroutines.flow.MutableStateFlow

class PaywallCacheTask(val application: Application) {
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    val warmer: Lazy<PaywallAssetWarmerImpl?> = lazy { PaywallAssetWarmerImpl() }
    val state = MutableStateFlow<Any?>(null)
    var productIds: Set<String> = emptySet()
        private set

    fun updateProductIds(ids: Set<String>) {
        productIds = ids
    }
}
