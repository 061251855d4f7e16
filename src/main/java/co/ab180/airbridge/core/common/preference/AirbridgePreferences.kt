/*
 * The SDK's stored state in one SharedPreferences file: the SDK, tracking and in-app purchase
 * tracking switches, the blocked tracking items (their values, comma-separated), the push token
 * and the two generated ids.
 */
package co.ab180.airbridge.core.common.preference

import android.content.SharedPreferences
import co.ab180.airbridge.core.common.preference.property.BooleanPreference
import co.ab180.airbridge.core.common.preference.property.ReadOnlyUUIDPreference
import co.ab180.airbridge.core.common.preference.property.StringPreference

internal class AirbridgePreferences(sharedPreferences: SharedPreferences) {
    var sdkEnabled: Boolean by BooleanPreference(sharedPreferences, "sdk_enabled", true)
    var trackingEnabled: Boolean by BooleanPreference(sharedPreferences, "tracking_enabled", true)
    var inAppPurchaseTrackingEnabled: Boolean by BooleanPreference(sharedPreferences, "in_app_purchase_tracking_enabled", true)
    var blockedTrackingItems: String? by StringPreference(sharedPreferences, "blocked_tracking_items", "")
    var pushToken: String? by StringPreference(sharedPreferences, "push_token", "")
    val deviceUUID: String? by ReadOnlyUUIDPreference(sharedPreferences, "device_uuid")
    val airbridgeGeneratedUUID: String? by ReadOnlyUUIDPreference(sharedPreferences, "airbridge_generated_uuid")
}
