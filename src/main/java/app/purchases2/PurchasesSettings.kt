/*
 * Switches for the foreground refresh: skip it all, or skip only the customer info fetch.
 */
package app.purchases2

class PurchasesSettings(val skipForegroundWork: Boolean, val skipCustomerInfoFetch: Boolean)
