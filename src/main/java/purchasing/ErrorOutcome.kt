/*
 * The failed outcome of a purchases call: the error it failed with.
 */
package purchasing

import com.revenuecat.purchases.PurchasesError

class ErrorOutcome(val error: PurchasesError)
