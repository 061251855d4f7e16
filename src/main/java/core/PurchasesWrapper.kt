/* A purchases error as a throwable, so that it can be logged as one. */
package core

class PurchasesWrapper(val error: com.revenuecat.purchases.PurchasesError) : Exception(error.toString())
