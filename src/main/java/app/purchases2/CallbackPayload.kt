/* The error a pending purchases callback is failed with, as the action queue names it. */
package app.purchases2

typealias CallbackPayload = com.revenuecat.purchases.PurchasesError
