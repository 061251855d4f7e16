/*
 * Tests PreferencesStore, a DataStore-backed preferences store named after a SharedPreferences
 * file. On first use it migrates that file's entries and leaves the file empty. Values written
 * through one instance are read back by a new instance over the same name, and a null long write
 * makes reads fall back to -1. A nested edit fails, and a corrupt backing file reads as an empty
 * map.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val launches = Preferences.Key<Long>("launches")

    @Test
    fun migratesSharedPreferencesAndKeepsLongsInTheFile() = runBlocking {
        // commit writes synchronously, so the values exist before the store below is created and
        // migrates them.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putLong("launches", 3L).putString("name", "first").commit()

        val store = PreferencesStore(context, "settings")
        // Both the long and the string arrive under keys of the same names.
        assertEquals(mapOf(launches to 3L, Preferences.Key<String>("name") to "first"), store.readAllPreferences())
        // After migration the source SharedPreferences file holds nothing.
        assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE).all.isEmpty())

        store.writeLongPreference(launches, 7L)
        store.edit { it[Preferences.Key<Long>("opens")] = 2L }
        // A second store over the same name reads what the first one wrote, through either the
        // typed writer or a raw edit.
        val reopened = PreferencesStore(context, "settings")
        assertEquals(7L, reopened.readLongPreference(launches))
        assertEquals(2L, reopened.readLongPreference(Preferences.Key("opens")))

        // Writing null leaves no value for the key, so the read falls back to -1.
        reopened.writeLongPreference(launches, null)
        assertEquals(-1L, reopened.readLongPreference(launches))
    }

    @Test
    fun nestedEditFailsAndCorruptFileReadsEmpty() = runBlocking {
        val store = PreferencesStore(context, "nested")
        // An edit started inside another edit on the same store fails. runCatching captures the
        // error so its type can be checked.
        val error = runCatching { store.edit { store.edit { } } }.exceptionOrNull()
        assertTrue(error is IllegalStateException)

        File(context.filesDir, "datastore").mkdirs()
        // The DataStore preferences file for a store named broken lives at
        // datastore/broken.preferences_pb under filesDir, so this text becomes its unreadable
        // contents.
        File(context.filesDir, "datastore/broken.preferences_pb").writeText("not preferences")
        assertEquals(emptyMap<Preferences.Key<*>, Any>(), PreferencesStore(context, "broken").readAllPreferences())
    }
}
