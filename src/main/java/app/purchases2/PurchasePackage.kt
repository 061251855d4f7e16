/*
 * A package of an offering: its identifier, its kind, the store product it sells, and the
 * offering it was presented in. a, b and c are the identifier, kind and product under the names
 * the price formatter reads; uniqueKey and productId are the identifier as the stacks and the
 * video state read it.
 */
package app.purchases2

import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.StoreProduct

class PurchasePackage(
    val identifier: String,
    val packageType: e0_2,
    val product: StoreProduct,
    val presentedOfferingContext: PresentedOfferingContext,
) {
    val a: String get() = identifier
    val b: e0_2 get() = packageType
    val c: StoreProduct get() = product
    val uniqueKey: String get() = identifier
    val productId: String get() = identifier
}
