/* A failed state of a screen, with b the message of what went wrong. */
package Nc

import com.revenuecat.purchases.PurchasesError

class b_2(@JvmField val b: String?) {
    constructor(error: PurchasesError) : this(error.message)
}
