/*
 * One-argument callback whose type picks the branch; type 5 takes the in-app products fetched for
 * ids that had no package, adds each as its own package to the grouped map and hands the map on.
 */
package app.actions

import app.dispatch2.ProductsCallback
import app.parcel.FetchContext
import billing.Package
import billing.purchases.StoreProduct

class SwitchLambda2(val type: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (type) {
            5 -> {
                @Suppress("UNUSED_VARIABLE")
                val context = first as FetchContext
                @Suppress("UNCHECKED_CAST")
                val grouped = second as MutableMap<String, MutableList<Package>>
                val callback = third as ProductsCallback
                for (product in argument as List<*>) {
                    product as StoreProduct
                    grouped.getOrPut(product.productId, ::mutableListOf).add(Package(product.productId, product))
                }
                callback.invoke(grouped)
            }
        }
    }
}
