/*
 * Hands a purchases error to a general callback; kind says which request it came from.
 */
package app.adapters

import com.revenuecat.purchases.PurchasesError

class ErrorCallbackAdapter(val callback: (Any?) -> Unit, val kind: Int) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) = callback(error)
}
