/*
 * The purchases layer's cache in SharedPreferences; mappingKey is where the product entitlement
 * mapping is kept for this API key.
 */
package cache

import android.content.SharedPreferences

class PurchasesCache(val preferences: SharedPreferences, apiKey: String) {
    val mappingKey: Lazy<String> = lazy { "com.revenuecat.purchases.$apiKey.productEntitlementMapping" }
}
