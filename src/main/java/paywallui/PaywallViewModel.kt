/*
 * The paywall's actions: a tapped package becomes the presenter's selected package, the purchase
 * button buys it and the footer restores purchases through the purchases layer, close runs the
 * options' dismiss request, and a link opens in the browser. It tells the options' listener as
 * purchases and restores go, and hands one that ends to the options' activity action with its
 * result. It keeps the restore dialog and the last purchase error that the paywall shows, and runs
 * onChange after each change.
 */
package paywallui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.callbacks.ItemCallbacks
import app.paywall.PaywallOptions
import app.purchase.ui.doneContent
import app.purchase.ui.purchasesNotFound
import app.purchase.ui.purchasesNotRestored
import app.purchase.ui.purchasesRestored
import app.purchase.ui.purchasesRestoring
import app.purchases2.DispatchLambda
import app.receivers.CustomerInfoReceiver
import billing.InitiationSource
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.e_2
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import java.net.URL
import localization.Localization
import paywall.PaywallPresenter
import paywall.ReadyState
import paywall.changes.PackageChange
import products.StoreProduct
import purchases.WorkflowResult

open class PaywallViewModel(
    val presenter: PaywallPresenter,
    val options: PaywallOptions?,
    private val onChange: () -> Unit,
) : ItemCallbacks, Sc.PaywallScreenViewModel {
    private val strings = Localization(emptyMap())

    var dialog: (() -> Unit)? = null
        private set

    var purchaseError: PurchasesError? = null
        private set

    override fun selectPackage(packageId: String) {
        val state = presenter.state as ReadyState
        val selected = state.paywallData.offering.availablePackages.first { it.identifier == packageId }
        presenter.dispatch(PackageChange(packageId))
        presenter.state = ReadyState(state.paywallData, WorkflowResult(selected, state.packageSelection.templateName),
            state.presentedOfferingContext, state.preloadRequested, state.parameters)
        onChange()
    }

    override fun onAction(action: String) {
        when (action) {
            "purchase" -> purchaseSelectedPackage()
            "restore" -> restorePurchases()
            "close" -> options?.dismissRequest?.invoke()
        }
    }

    /** Launches the store's flow for the selected package and posts what it ends with, with the package's product. */
    fun purchaseSelectedPackage() {
        val purchases = e_2.b()
        val selected = (presenter.state as ReadyState).packageSelection.selectedPackage.product
        val product = StoreProduct(selected.identifier, selected.price, selected.period, null)
        val appListener = purchases.billing.purchasesUpdatedListener
        purchases.billing.purchasesUpdatedListener = { transactions ->
            purchases.billing.purchasesUpdatedListener = appListener
            for (transaction in transactions) {
                purchases.b.transactionPoster.postTransactionAndConsumeIfNeeded(
                    transaction, product, null, false, purchases.b.appUserId, InitiationSource.PURCHASE, true,
                    { purchase, customerInfo ->
                        purchaseError = null
                        options?.listener?.onPurchaseCompleted(customerInfo, purchase)
                        end("PURCHASED")
                    },
                    { _, error ->
                        purchaseError = error
                        if (error.code == PurchasesErrorCode.PurchaseCancelledError) {
                            options?.listener?.onPurchaseCancelled()
                            end("CANCELLED")
                        } else {
                            options?.listener?.onPurchaseError(error)
                            end("ERROR")
                        }
                    },
                )
            }
        }
        purchases.billing.launchBillingFlow(product.id)
    }

    /** Posts the store's purchases as restored and opens the dialog of how the restore goes. */
    fun restorePurchases() {
        val purchases = e_2.b()
        options?.listener?.onRestoreStarted()
        dialog = dialogOf(purchasesRestoring(strings))
        onChange()
        val receiver = object : CustomerInfoReceiver {
            override fun onReceived(customerInfo: CustomerInfo) {
                options?.listener?.onRestoreCompleted(customerInfo)
                val message = if (customerInfo.activeEntitlements.isEmpty()) purchasesNotFound(strings) else purchasesRestored(strings)
                dialog = dialogOf(message, doneContent(strings, ::closeDialog))
                end("RESTORED")
            }

            override fun onError(error: PurchasesError) {
                options?.listener?.onPurchaseError(error)
                dialog = dialogOf(purchasesNotRestored(strings), doneContent(strings, ::closeDialog))
                end("ERROR")
            }
        }
        purchases.billing.queryPurchases({ DispatchLambda(2, purchases.b, receiver, purchases.b.appUserId)(it) }, receiver::onError)
    }

    fun openURL(url: URL, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun dialogOf(vararg parts: () -> Unit): () -> Unit = { parts.forEach { it() } }

    private fun closeDialog() {
        dialog = null
        onChange()
    }

    @Suppress("UNCHECKED_CAST")
    private fun end(outcome: String) {
        (options?.activityAction as ((Any?, Any?, Any?) -> Any?)?)?.invoke(null, PaywallResult(outcome), null)
        onChange()
    }
}
