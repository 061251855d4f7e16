/* What shows a paywall, with the listener that its events go to. */
package paywallhost

import paywallevents.PaywallEventListener

open class PaywallHost {
    var listener: PaywallEventListener? = null
}
