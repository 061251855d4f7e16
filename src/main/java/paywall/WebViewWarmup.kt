/* Whether the paywalls' WebView warm-up has been started. */
package paywall

import java.util.concurrent.atomic.AtomicBoolean

object WebViewWarmup {
    val started = AtomicBoolean(false)
}
