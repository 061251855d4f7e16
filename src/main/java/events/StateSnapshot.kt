/*
 * Told of what happens on a paywall: restores, feedback survey answers, purchases and their
 * cancellation or errors, and the paywall's own events.
 */
package events

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

interface StateSnapshot {
    fun onRestoreCompleted(info: CustomerInfo)

    fun onFeedbackSurveyCompleted(feedbackSurveyOptionId: String)

    fun onPurchaseCancelled()

    fun onRestoreStarted()

    fun onPurchaseCompleted(customerInfo: CustomerInfo, transaction: StoreTransaction)

    fun onPaywallEvent(event: PaywallEvent)

    fun onPurchaseError(error: PurchasesError)
}
