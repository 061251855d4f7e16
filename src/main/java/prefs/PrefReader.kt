/* Reads a preferences value, or the default given when none is stored under the key. */
package prefs

import androidx.datastore.preferences.core.Preferences
import datastore.PrefKey

object PrefReader {
    @JvmStatic
    fun getOrDefault(prefs: Preferences, key: PrefKey, default: Any?): Any? = prefs[key] ?: default
}
