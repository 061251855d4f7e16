/*
 * Stand-in for the purchases backend's offerings endpoint: it answers on the main thread, after the
 * call has returned, with the offerings it was given, or with a configuration error while it holds
 * none.
 */
package backend

import android.os.Handler
import android.os.Looper
import app.purchases2.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import purchases.OfferingsReceiver

class OfferingsBackend {
    @Volatile
    var offerings: Offerings? = null

    fun getOfferings(receiver: OfferingsReceiver) {
        val answer = offerings
        Handler(Looper.getMainLooper()).post {
            if (answer == null) {
                receiver.onError(PurchasesError(PurchasesErrorCode.ConfigurationError, "No offerings are configured."))
            } else {
                receiver.onReceived(answer)
            }
        }
    }
}
