/*
 * Sends PaywallListener callbacks through a HostChannel whose handler records each method name and
 * argument in order. This is done once through ChannelPaywallContext with kind 0 and once through
 * PaywallHost with kind 1. The expected list pins the message name and argument map for each
 * callback, and several names differ from the callback that produced them.
 */
package paywall2

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import events.FailureEvent
import events.PackageEvent
import host.HostChannel
import host.PaywallHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class PaywallListenerTest {
    @Test
    fun forwardsPaywallCallbacksUnderTheirMessageNamesToEitherHost() {
        val sent = mutableListOf<Pair<String, Any?>>()
        val channel = HostChannel("paywall").apply { handler = { method, arguments -> sent += method to arguments } }
        val listener = PaywallListener(ChannelPaywallContext(channel), 0)
        listener.onFeedbackSurveyCompleted("too_expensive")
        listener.onPaywallEvent(PackageEvent("monthly", "default"))
        listener.onPaywallEvent(FailureEvent(IllegalStateException("offline")))
        // The customer info and transaction maps are forwarded as given, alongside the offer id.
        listener.handlePurchaseCompleted("offer_1", mapOf("id" to "u"), mapOf("tx" to "t"))
        // A CustomerInfo with only a user id reports no entitlements and a request date of 0.
        listener.onRestoreCompleted(CustomerInfo(JSONObject("""{"subscriber":{"original_app_user_id":"u"}}""")))
        val hostListener = PaywallListener(PaywallHost(channel), 1)
        // The error map carries the code's ordinal, its name, the code's message and a null
        // underlying message.
        hostListener.onPurchaseError(PurchasesError(PurchasesErrorCode.StoreProblemError))
        hostListener.onPurchaseCancelled()
        hostListener.onRestoreStarted()
        // Order matters: there is one entry per call, in call order.
        assertEquals(
            listOf(
                "onFeedbackSurveyCompleted" to mapOf("optionId" to "too_expensive"),
                "onCustomActionSelected" to mapOf("actionId" to "monthly", "purchaseIdentifier" to "default"),
                "onManagementOptionSelected" to mapOf("optionId" to "FailureEvent", "url" to "java.lang.IllegalStateException: offline"),
                "onPromotionalOfferSucceeded" to mapOf("customerInfo" to mapOf("id" to "u"), "transaction" to mapOf("tx" to "t"), "offerId" to "offer_1"),
                "onRestoreCompleted" to mapOf("originalAppUserId" to "u", "activeEntitlements" to emptyList<String>(), "requestDate" to 0L),
                "onRestoreFailed" to mapOf(
                    "code" to PurchasesErrorCode.StoreProblemError.ordinal,
                    "readableErrorCode" to "StoreProblemError",
                    "message" to "There was a problem with the store.",
                    "underlyingErrorMessage" to null,
                ),
                "onRestoreStarted" to null,
                "onShowingManageSubscriptions" to null,
            ),
            sent,
        )
    }
}
