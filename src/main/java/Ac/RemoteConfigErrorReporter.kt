/* Logs a remote config request's failure while that request is still the latest. */
package Ac

import com.revenuecat.purchases.PurchasesError

class RemoteConfigErrorReporter(private val requestId: Int, private val kind: Int, private val source: Eb.RemoteConfigSource) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        if (source.j(requestId)) {
            ub.E_2.g(error)
        }
    }
}
