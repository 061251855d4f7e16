/*
 * A price that was paid, as formatted for the user.
 */
package app.purchaseinfo

class PaidPrice(val formatted: String) : PriceKind()
