/*
 * A paywall being shown: when, in which session, for which offering and from which screen element.
 */
package paywalls

import com.revenuecat.purchases.PresentedOfferingContext

class PaywallEvent(val creationTimeMillis: Long, val data: Data) {
    class Data(
        val sessionId: String,
        val presentedOfferingContext: PresentedOfferingContext,
        val displayMode: String,
        val sourceId: String?,
        val sourceName: String?,
    )

    fun toPaywallPostData(): PaywallPostData =
        PaywallPostData(data.sessionId, data.presentedOfferingContext.offeringIdentifier, data.displayMode)
}
