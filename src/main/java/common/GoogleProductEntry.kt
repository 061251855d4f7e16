/*
 * A receipt product line for a Play Store subscription: the product with the base plan and the
 * offer it was bought through.
 */
package common

import productdata.ProductEntry

class GoogleProductEntry(productId: String, val basePlanId: String, val offerId: String?) : ProductEntry(productId, 11) {
    override fun toMap(): Map<String, String> {
        val map = linkedMapOf("product_id" to id, "base_plan_id" to basePlanId)
        if (offerId != null) {
            map["offer_id"] = offerId
        }
        return map
    }
}
