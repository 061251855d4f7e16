/*
 * Reads and writes SharedPreferences values, turning a read failure into the default, and
 * converts between lists and JSON arrays. toFailure turns a caught error into a failure reason.
 */
package prefs

import android.content.SharedPreferences
import org.json.JSONArray

object PrefsUtils {
    val converter = Converter()

    fun toFailure(error: Throwable): String = error.message ?: error.toString()

    fun getString(preferences: SharedPreferences, key: String): String? =
        try { preferences.getString(key, null) } catch (e: Throwable) { null }

    fun getInt(preferences: SharedPreferences, key: String, default: Int): Int =
        try { preferences.getInt(key, default) } catch (e: Throwable) { default }

    fun getLong(preferences: SharedPreferences, key: String, default: Long): Long =
        try { preferences.getLong(key, default) } catch (e: Throwable) { default }

    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(preferences: SharedPreferences, key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun jsonArrayToList(array: JSONArray): List<Any?> = (0 until array.length()).map { array.opt(it) }

    fun listToJsonArray(list: List<Any?>): JSONArray = JSONArray(list)

    /*
     * Converts a stored number to a Long; anything else gives the default.
     */
    class Converter {
        fun convert(value: Any?, default: Long?): Long? = (value as? Number)?.toLong() ?: default
    }
}
