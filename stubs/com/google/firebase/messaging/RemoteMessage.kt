/*
 * Stands in for Firebase Messaging's RemoteMessage: a push message whose data is the string
 * values of its bundle, less the keys that the messaging service reserves.
 */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle?) {
    val data: Map<String, String>
        get() {
            val values = bundle ?: return emptyMap()
            return values.keySet()
                .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" && it != "collapse_key" }
                .mapNotNull { key -> values.getString(key)?.let { key to it } }
                .toMap()
        }
}
