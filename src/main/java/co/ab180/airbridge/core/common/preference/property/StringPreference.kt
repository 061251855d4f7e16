/*
 * Delegates a nullable String property to one SharedPreferences key, but reads never yield null: a
 * missing key or null result gives the default.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        return sharedPreferences.getString(key, defaultValue).run {
            if (this != null) {
                return this
            } else {
                return defaultValue
            }
        }
    }

    /**
     * Passing null to putString removes the key, so the next read returns the default.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) =
        sharedPreferences.edit().putString(key, value).apply()

}
