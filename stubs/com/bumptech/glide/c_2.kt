/*
 * Stands in for an obfuscated helper class that sits in Glide's package name: A reads the
 * backend's product entitlement mapping JSON ({"product_entitlement_mapping": {id:
 * {"product_identifier", "entitlements"}}}); malformed JSON throws JSONException. S turns a JSON array into a list, nested
 * objects and arrays too. c records an image of a source as a node. k is the paywall's vertical stack.
 */
package com.bumptech.glide

import entitlement.ProductEntitlementMapping
import org.json.JSONObject

object c_2 {
    @JvmStatic
    fun k(size: app.geometry.SizeValue, dimension: paywall.properties.VerticalDimension, spacing: Float, modifier: androidx.compose.ui.Modifier,
          content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.stack.VerticalStack(size, dimension, spacing, modifier, content, composer, changed)

    @JvmStatic
    fun A(json: JSONObject, loadedFromCache: Boolean): ProductEntitlementMapping {
        val mappings = json.getJSONObject("product_entitlement_mapping")
        val entitlementsByProduct = LinkedHashMap<String, List<String>>()
        for (key in mappings.keys()) {
            val mapping = mappings.getJSONObject(key)
            val entitlements = mapping.getJSONArray("entitlements")
            entitlementsByProduct[mapping.getString("product_identifier")] =
                List(entitlements.length()) { entitlements.getString(it) }
        }
        return ProductEntitlementMapping(entitlementsByProduct, loadedFromCache)
    }

    @JvmStatic
    fun S(array: org.json.JSONArray): List<Any?> = List(array.length()) { index ->
        when (val value = array.get(index)) {
            is JSONObject -> d_2.V(value, true)
            is org.json.JSONArray -> S(value)
            else -> value
        }
    }

    @JvmStatic
    fun c(source: images.ImageSource, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.emitNode("Image", source, null)
    }
}
