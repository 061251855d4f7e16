/*
 * Keeps the last paywall shown, so that the purchase it led to is posted with it.
 */
package presented

import paywalls.PaywallEvent

class PaywallPresentedCache {
    private var lastPresentedEvent: PaywallEvent? = null

    @Synchronized
    fun cachePresentedEvent(event: PaywallEvent) {
        lastPresentedEvent = event
    }

    /** Takes the cached event out when it was shown no later than the purchase. */
    @Synchronized
    fun getAndRemovePresentedEvent(productIds: List<String>, purchaseTime: Long?): PaywallEvent? {
        val event = lastPresentedEvent ?: return null
        if (purchaseTime != null && event.creationTimeMillis > purchaseTime) {
            return null
        }
        lastPresentedEvent = null
        return event
    }
}
