/*
 * Stands in for androidx.datastore's SharedPreferencesMigration: copies every entry of the named
 * SharedPreferences that the store doesn't hold yet into the store, then empties and deletes the
 * SharedPreferences.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SharedPreferencesMigration(
    private val context: Context,
    private val sharedPreferencesName: String
) : DataMigration<Preferences> {
    private val sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = sharedPreferences.all.isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val migrated = MutablePreferences(currentData.asMap().toMutableMap())
        for ((name, value) in sharedPreferences.all) {
            val key = Preferences.Key<Any>(name)
            if (value != null && migrated[key] == null) migrated[key] = if (value is Set<*>) value.toSet() else value
        }
        return migrated
    }

    override suspend fun cleanUp() {
        sharedPreferences.edit().clear().commit()
        context.deleteSharedPreferences(sharedPreferencesName)
    }
}
