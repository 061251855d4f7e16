/*
 * A paywall's purchase: it records the paywall's events and starts the purchase from an Activity.
 */
package app.paywall

import android.app.Activity

class PurchaseFlow(private val tracker: Tc.n, private val purchase: (Activity) -> Unit) {
    fun trackEvent(event: fc.j_2) = tracker.t(event)

    fun launchPurchase(activity: Activity) = purchase(activity)
}
