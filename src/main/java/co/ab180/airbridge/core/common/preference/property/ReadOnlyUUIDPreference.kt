/*
 * Exposes a lazily created random UUID string stored under one SharedPreferences key; the first
 * read, or any read that finds a malformed value, generates and persists a new one, and assignment
 * is rejected.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ReadOnlyUUIDPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        var uuid = sharedPreferences.getString(key, "") ?: ""
        // Both checks are evaluated; a missing or malformed value is replaced by a new UUID
        if (uuid.isEmpty() or !isValidUuid(uuid)) {
            uuid = UUID.randomUUID().toString()
            // Saved so later reads return this same UUID.
            sharedPreferences.edit().putString(key, uuid).apply()
        }
        return uuid
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        throw UnsupportedOperationException()
    }

    /**
     * A string counts as valid only if UUID.fromString parses it without throwing.
     */
    private fun isValidUuid(uuid: String) = try {
        UUID.fromString(uuid)
        true
    } catch (ex: java.lang.IllegalArgumentException) {
        false
    }
}
