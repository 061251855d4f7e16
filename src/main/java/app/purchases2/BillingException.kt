/*
 * Carries a purchases error out of a conversion that can't go on.
 */
package app.purchases2

import com.revenuecat.purchases.PurchasesError

class BillingException(val error: PurchasesError) : Exception(error.underlyingErrorMessage ?: error.message)
