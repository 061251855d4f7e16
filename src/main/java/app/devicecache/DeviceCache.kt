/*
 * Keeps each user's last customer info as JSON in SharedPreferences.
 */
package app.devicecache

import android.content.SharedPreferences
import com.revenuecat.purchases.CustomerInfo
import org.json.JSONObject

class DeviceCache(val preferences: SharedPreferences) {
    private fun keyFor(appUserId: String) = "customer_info_$appUserId"

    @Synchronized
    fun cacheCustomerInfo(customerInfo: CustomerInfo, appUserId: String) {
        preferences.edit().putString(keyFor(appUserId), customerInfo.rawData.toString()).apply()
    }

    @Synchronized
    fun getCachedCustomerInfo(appUserId: String): CustomerInfo? =
        preferences.getString(keyFor(appUserId), null)?.let { CustomerInfo(JSONObject(it)) }
}
