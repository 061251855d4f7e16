/*
 * The preference store of recorded screen types: each type name keys a string set of the screens recorded
 * under it, countKey holds how many are recorded and lastScreenTypeKey the screen recorded last.
 */
package screens

import datastore.MutablePrefs
import datastore.PrefKey

object ScreenTypeStore {
    val countKey = PrefKey("screen_types_count")
    val lastScreenTypeKey = PrefKey("last_screen_type")

    fun findKeyContaining(prefs: MutablePrefs, screen: String): PrefKey? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(screen) == true }?.key as PrefKey?

    fun removeFromAll(prefs: MutablePrefs, screen: String) {
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && value.contains(screen)) {
                prefs.set(key as PrefKey, value - screen)
            }
        }
    }
}
