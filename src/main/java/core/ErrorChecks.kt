/* Whether a purchase error is worth keeping: a cancelled purchase is the buyer's choice, not a failure. */
package core

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

object ErrorChecks {
    val shouldRecord: (Any?, Any?) -> Any? = { error, _ -> (error as PurchasesError).code != PurchasesErrorCode.PurchaseCancelledError }
}
