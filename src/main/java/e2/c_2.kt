/*
 * A preferences store being edited: a gives its values, e sets one and d removes one.
 */
package e2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class c_2(val preferences: MutablePreferences) {
    fun a(): Map<Preferences.Key<*>, Any> = preferences.asMap()

    @Suppress("UNCHECKED_CAST")
    fun e(key: Preferences.Key<*>, value: Any) {
        preferences[key as Preferences.Key<Any>] = value
    }

    fun d(key: Preferences.Key<*>) {
        preferences.remove(key)
    }
}
