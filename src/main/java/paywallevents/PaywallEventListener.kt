/* Told of what happens on a paywall: its loading, closing, purchases, restores and the events it records. */
package paywallevents

import app.purchases2.PurchasePackage
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import dismissal.DismissRequest
import purchasedecisions.PurchaseDecision

/**
 * Declares one notification for each paywall happening, each returning nothing, so the caller gets
 * no answer back; several carry the purchases library's CustomerInfo, StoreTransaction or
 * PurchasesError.
 */
interface PaywallEventListener {
    fun forwardDismiss()

    /**
     * Unlike forwardDismiss, this one carries the DismissRequest with it.
     */
    fun forwardCloseRequest(v: DismissRequest)

    fun forwardLoaded()

    fun forwardCustomerInfoUpdate(customerInfo: CustomerInfo)

    fun forwardEvent(event: PaywallEvent)

    fun forwardPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction)

    fun forwardPurchaseError(error: PurchasesError)

    fun forwardPackagePurchase(rcPackage: PurchasePackage)

    fun forwardClosed()

    fun forwardUrl(url: String)

    /**
     * Carries the package together with a PurchaseDecision.
     */
    fun forwardPackageResult(rcPackage: PurchasePackage, h: PurchaseDecision)

    fun forwardErrorResult(error: PurchasesError)
}
