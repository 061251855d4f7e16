/*
 * Keeps each user's last customer info as JSON in SharedPreferences, with the time it was cached,
 * and the time the product entitlement mappings were last updated. Customer info goes stale after
 * five minutes in the foreground and 25 hours in the background. saveUser keeps the current app
 * user id, and removeUser forgets a user's id and customer info.
 */
package app.devicecache

import android.content.SharedPreferences
import com.revenuecat.purchases.CustomerInfo
import org.json.JSONObject
import time.DateProvider
import time.DefaultDateProvider

class DeviceCache(val preferences: SharedPreferences, val dateProvider: DateProvider = DefaultDateProvider()) {
    val mappingsKey = lazy { "product_entitlement_mapping" }

    val mappingsUpdatedKey = lazy { "product_entitlement_mapping_last_updated" }

    fun keyFor(appUserId: String) = "customer_info_$appUserId"

    @Synchronized
    fun cacheCustomerInfo(customerInfo: CustomerInfo, appUserId: String) {
        preferences.edit()
            .putString(keyFor(appUserId), customerInfo.rawData.toString())
            .putLong(keyFor(appUserId) + "_cached_at", dateProvider.now.time)
            .apply()
    }

    fun saveCustomerInfo(customerInfo: CustomerInfo, appUserId: String) = cacheCustomerInfo(customerInfo, appUserId)

    @Synchronized
    fun saveUser(appUserId: String) {
        preferences.edit().putString("app_user_id", appUserId).apply()
    }

    @Synchronized
    fun removeUser(appUserId: String) {
        val editor = preferences.edit().remove(keyFor(appUserId)).remove(keyFor(appUserId) + "_cached_at")
        if (preferences.getString("app_user_id", null) == appUserId) {
            editor.remove("app_user_id")
        }
        editor.apply()
    }

    @Synchronized
    fun getCachedCustomerInfo(appUserId: String): CustomerInfo? =
        preferences.getString(keyFor(appUserId), null)?.let { CustomerInfo(JSONObject(it)) }

    @Synchronized
    fun isCustomerInfoCacheStale(appUserId: String, appInBackground: Boolean): Boolean {
        val cachedAt = preferences.getLong(keyFor(appUserId) + "_cached_at", -1L)
        if (cachedAt < 0) {
            return true
        }
        val maxAge = if (appInBackground) 25 * 60 * 60 * 1000L else 5 * 60 * 1000L
        return dateProvider.now.time - cachedAt >= maxAge
    }

    @Synchronized
    fun cacheProductEntitlementMappings(mappings: JSONObject) {
        preferences.edit()
            .putString(mappingsKey.value, mappings.toString())
            .putLong(mappingsUpdatedKey.value, dateProvider.now.time)
            .apply()
    }
}
