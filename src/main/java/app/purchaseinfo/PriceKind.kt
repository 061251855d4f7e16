/*
 * What a purchase cost: a paid price, free, or not known.
 */
package app.purchaseinfo

open class PriceKind {
    companion object {
        @JvmField
        val free = PriceKind()

        @JvmField
        val notAvailable = PriceKind()
    }
}
