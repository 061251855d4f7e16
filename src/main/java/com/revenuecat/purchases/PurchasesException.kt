/*
 * A purchases error thrown out of a suspending call.
 */
package com.revenuecat.purchases

class PurchasesException(val error: PurchasesError) : Exception(error.underlyingErrorMessage ?: error.message)
