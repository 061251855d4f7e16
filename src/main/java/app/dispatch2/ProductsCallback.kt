/*
 * Receives the packages grouped by product id.
 */
package app.dispatch2

import billing.Package

fun interface ProductsCallback {
    fun invoke(products: Map<String, List<Package>>)
}
