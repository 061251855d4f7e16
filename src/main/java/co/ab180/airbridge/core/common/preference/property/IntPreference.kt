/*
 * Backs a delegated Int property with one SharedPreferences key; reads fall back to the default
 * when the key is absent.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IntPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        sharedPreferences.getInt(key, defaultValue)

    /**
     * Writes go through apply(), so the new value can be read back at once.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
        sharedPreferences.edit().putInt(key, value).apply()

}
