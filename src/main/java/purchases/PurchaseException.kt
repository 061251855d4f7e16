/*
 * Thrown when the paywall can't be given an offering: it carries the purchases layer's error.
 */
package purchases

import com.revenuecat.purchases.PurchasesError

class PurchaseException(val error: PurchasesError) : RuntimeException(error.message)
