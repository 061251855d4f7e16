/*
 * Reads a single snapshot and returns the long stored under the key.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads a long preference, or -1 when it is missing.
 */
internal suspend fun PreferencesStore.readLongPreference(
	key: Preferences.Key<Long>
): Any
{
	val preferences : Preferences = dataStore.data.firstOrNull() ?: return (-1L)
	// Both a missing key and a missing snapshot give -1, so a stored -1 looks missing.
	return preferences[key] ?: (-1L)
}
