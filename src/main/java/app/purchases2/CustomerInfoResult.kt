/*
 * A customer-info result handed to a callback: either one of the typed results that extend it, or
 * a plain pair of the wrapped value and whether it came from the cache, or an error.
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError

open class CustomerInfoResult() {
    var value: Any? = null
        private set

    var fromCache: Boolean? = null
        private set

    constructor(value: Any, fromCache: Boolean?) : this() {
        this.value = value
        this.fromCache = fromCache
    }

    constructor(error: PurchasesError) : this(error, null)
}
