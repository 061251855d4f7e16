/*
 * Warms a paywall's web assets ahead of its display, within the application, and clears them for
 * an outgoing user on its handler's thread.
 */
package paywall

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.ui.revenuecatui.paywalls.PaywallAssetWarmerImpl

class PaywallCacheTask(val application: Application) {
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    val warmer: Lazy<PaywallAssetWarmerImpl?> = lazy { PaywallAssetWarmerImpl() }
}
