/*
 * The property delegate behind preferencesDataStore: the first read creates the named preferences
 * store, with its corruption handler and the migrations made for the application context, in
 * files/datastore/<name>.preferences_pb; every later read gives that same store.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreSingletonDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            instance ?: thisRef.applicationContext.let { context ->
                PreferenceDataStore(
                    { File(context.filesDir, "datastore/$name.preferences_pb") },
                    corruptionHandler,
                    produceMigrations(context),
                    scope
                )
            }.also { instance = it }
        }
}
