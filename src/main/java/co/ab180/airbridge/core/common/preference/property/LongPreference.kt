/*
 * Delegates a Long property to one SharedPreferences key, returning the default when nothing is
 * stored; every assignment replaces the stored value through an asynchronous apply().
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LongPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long =
        sharedPreferences.getLong(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) =
        sharedPreferences.edit().putLong(key, value).apply()

}
