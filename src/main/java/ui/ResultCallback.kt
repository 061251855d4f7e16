/*
 * Told the products granted offline.
 */
package ui

fun interface ResultCallback {
    fun invoke(purchases: List<*>)
}
