/*
 * Receives customer info fetched on a foreground refresh and tells the update handler; a failed
 * fetch is logged.
 */
package app.purchases2

import app.receivers.CustomerInfoReceiver
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import common.LogUtils

class CustomerInfoFetchCallback(val state: PurchasesState) : CustomerInfoReceiver {
    override fun onReceived(customerInfo: CustomerInfo) {
        state.updateHandler.notifyListeners(customerInfo)
    }

    override fun onError(error: PurchasesError) {
        LogUtils.errorLog(error)
    }
}
