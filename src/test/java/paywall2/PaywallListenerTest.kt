package paywall2

import host.HostChannel
import host.PaywallHost
import org.junit.Assert.assertEquals
import org.junit.Test

class PaywallListenerTest {
    @Test
    fun forwardsEventsUnderTheirMessageNamesToEitherHost() {
        val sent = mutableListOf<Pair<String, Any?>>()
        val channel = HostChannel("paywall").apply { handler = { method, arguments -> sent += method to arguments } }
        val listener = PaywallListener(ChannelPaywallContext(channel), 0)
        listener.onFeedbackOption("too_expensive")
        listener.onMessageWithDetail("open_help", null)
        listener.onErrorNotified("ignored")
        listener.onErrorReported("cancel", "https://example.invalid/manage")
        listener.onPurchaseCompleted("offer_1", mapOf("id" to "u"), mapOf("tx" to "t"))
        listener.onCustomerInfoUpdated(mapOf("id" to "u"))
        val hostListener = PaywallListener(PaywallHost(channel), 1)
        hostListener.onPurchaseFailed(mapOf("code" to 1))
        hostListener.onRestoreCompleted()
        hostListener.onRestoreStarted()
        assertEquals(
            listOf(
                "onFeedbackSurveyCompleted" to mapOf("optionId" to "too_expensive"),
                "onCustomActionSelected" to mapOf("actionId" to "open_help", "purchaseIdentifier" to null),
                "onManagementOptionSelected" to mapOf("optionId" to "cancel", "url" to "https://example.invalid/manage"),
                "onPromotionalOfferSucceeded" to mapOf("customerInfo" to mapOf("id" to "u"), "transaction" to mapOf("tx" to "t"), "offerId" to "offer_1"),
                "onRestoreCompleted" to mapOf("id" to "u"),
                "onRestoreFailed" to mapOf("code" to 1),
                "onRestoreStarted" to null,
                "onShowingManageSubscriptions" to null,
            ),
            sent,
        )
    }
}
