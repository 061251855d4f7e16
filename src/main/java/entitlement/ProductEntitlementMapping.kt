/*
 * Which entitlements each product grants, as the backend maps them.
 */
package entitlement

import org.json.JSONArray
import org.json.JSONObject

class ProductEntitlementMapping(val entitlementsByProduct: Map<String, List<String>>, val loadedFromCache: Boolean) {
    /** The mappings as the backend sends them, keyed by product identifier. */
    fun toJson(): JSONObject {
        val products = JSONObject()
        for ((productId, entitlements) in entitlementsByProduct) {
            products.put(
                productId,
                JSONObject().put("product_identifier", productId).put("entitlements", JSONArray(entitlements))
            )
        }
        return JSONObject().put("product_entitlement_mapping", products)
    }
}
