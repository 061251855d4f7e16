/*
 * What the backend knows about a customer, built from its JSON answer: the subscriber's app user
 * id, active entitlements and the time of the request.
 */
package com.revenuecat.purchases

import org.json.JSONObject

class CustomerInfo(val rawData: JSONObject) {
    private val subscriber: JSONObject = rawData.optJSONObject("subscriber") ?: JSONObject()

    val originalAppUserId: String = subscriber.optString("original_app_user_id")

    val requestDateMillis: Long = rawData.optLong("request_date_ms")

    /** Entitlement ids whose expiry is absent (lifetime) or still ahead of the request date. */
    val activeEntitlements: Set<String>
        get() {
            val entitlements = subscriber.optJSONObject("entitlements") ?: return emptySet()
            return entitlements.keys().asSequence().filter { id ->
                val expires = entitlements.getJSONObject(id).optLong("expires_date_ms", 0L)
                expires == 0L || expires > requestDateMillis
            }.toSet()
        }

    override fun toString(): String = "CustomerInfo(originalAppUserId=$originalAppUserId, activeEntitlements=$activeEntitlements)"
}
