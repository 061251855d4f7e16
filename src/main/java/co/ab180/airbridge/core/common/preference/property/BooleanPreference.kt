/*
 * Backs a delegated Boolean property with one SharedPreferences key, reading the stored value or
 * the default when the key is absent.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    /**
     * apply() updates the value in memory at once and writes it to disk later.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()

}
