/*
 * Writes or clears one long preference in one atomic DataStore edit.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Writes a long preference; a null value removes it.
 */
internal suspend fun PreferencesStore.writeLongPreference(
	key: Preferences.Key<Long>,
	value: Long?
): Preferences
{
	// Returns the preferences as they are after the edit is committed.
	return dataStore.edit { preferences ->
		if (value == null) preferences.remove(key) else preferences[key] = value
	}
}
