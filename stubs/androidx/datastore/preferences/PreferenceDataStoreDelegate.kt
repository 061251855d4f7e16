/*
 * Stands in for androidx.datastore's preferencesDataStore: a property delegate that gives one
 * preferences store per name, kept in the app's files.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import datastore.PreferenceDataStoreSingletonDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): PreferenceDataStoreSingletonDelegate =
    PreferenceDataStoreSingletonDelegate(name, corruptionHandler, produceMigrations, scope)
