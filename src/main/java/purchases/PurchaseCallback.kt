/*
 * Told once whether a billing step ended successfully.
 */
package purchases

fun interface PurchaseCallback {
    fun complete(success: Boolean)
}
