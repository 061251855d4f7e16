/*
 * Warms a paywall's web assets ahead of its display, within the application; its work is posted on
 * the main thread's handler.
 */
package paywall

import android.app.Application
import android.os.Handler
import android.os.Looper

class PaywallCacheTask(val application: Application) {
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
}
