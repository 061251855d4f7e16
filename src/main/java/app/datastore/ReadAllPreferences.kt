/*
 * Takes a single snapshot of the store and returns it as a map of keys to values.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads all stored preferences as a map, or an empty map when nothing is stored.
 */
internal suspend fun PreferencesStore.readAllPreferences(): Any
{
	// The result is null only when the data flow ends without emitting.
	val preferences : Preferences = dataStore.data.firstOrNull() ?: return emptyMap<Preferences.Key<*>, Any>()
	return preferences.asMap()
}
