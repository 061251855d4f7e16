/*
 * The paywall and purchase callbacks, already turned into strings and maps, that a listener hands
 * on to its host.
 */
package paywall2

abstract class PaywallEventSink {
    abstract fun onFeedbackOption(feedbackSurveyOptionId: String)

    abstract fun onMessageWithDetail(actionId: String, purchaseIdentifier: String?)

    abstract fun onErrorNotified(purchaseIdentifier: String?)

    abstract fun onErrorReported(errorCode: String?, error: String?)

    abstract fun onPurchaseCompleted(offerId: String?, customerInfo: Map<Any?, *>?, transaction: Map<Any?, *>?)

    abstract fun onCustomerInfoUpdated(customerInfo: Map<Any?, *>?)

    abstract fun onPurchaseFailed(details: Map<Any?, *>?)

    abstract fun onRestoreCompleted()

    abstract fun onRestoreStarted()
}
