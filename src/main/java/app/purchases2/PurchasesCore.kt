/*
 * The purchases layer's core as a finished purchase reaches it: the customer info it keeps, the
 * completion callbacks waiting per product id, and the main thread it runs them on.
 */
package app.purchases2

import android.os.Handler
import android.os.Looper
import app.callbacks.PurchaseCompletedCallback
import com.revenuecat.purchases.CustomerInfo

class PurchasesCore(private val onCustomerInfoChanged: ((CustomerInfo) -> Unit)?) {
    val customerInfoHelper = CustomerInfoHolder()
    val purchaseCallbacks = HashMap<String, PurchaseCompletedCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Keeps the latest customer info and tells the listener when it changed. */
    inner class CustomerInfoHolder {
        var customerInfo: CustomerInfo? = null
            private set

        fun update(info: CustomerInfo) {
            if (info == customerInfo) return
            customerInfo = info
            onCustomerInfoChanged?.invoke(info)
        }
    }

    fun dispatch(action: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }

    companion object {
        /** Removes and returns the callback waiting for the product, if any. */
        fun takeCallback(core: PurchasesCore, productId: String): PurchaseCompletedCallback? =
            synchronized(core.purchaseCallbacks) { core.purchaseCallbacks.remove(productId) }
    }
}
