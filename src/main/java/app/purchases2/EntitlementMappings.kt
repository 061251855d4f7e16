/*
 * Keeps the product-to-entitlement mappings up to date from the backend, into the device cache.
 */
package app.purchases2

import app.devicecache.DeviceCache
import common.Backend
import org.json.JSONObject

class EntitlementMappings(val cache: DeviceCache, val backend: Backend, val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled

    fun saveMappings(mappings: JSONObject) {
        cache.cacheProductEntitlementMappings(mappings)
    }
}
