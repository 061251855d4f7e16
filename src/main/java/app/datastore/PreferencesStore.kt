/*
 * Wraps a preferences DataStore named after the given file and offers a blocking edit. The store
 * replaces a corrupted file with empty preferences. It also migrates the SharedPreferences of the
 * same name. A thread-local flag rejects edit calls made again on the same thread.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.support.MiscUtils.Companion.preferencesDataStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Preferences storage backed by a DataStore file.
 */
internal class PreferencesStore(
	private val appContext: Context,
	private val fileName : String
) {

	/**
	 * This is a per-thread flag, and null (never set) counts as not editing.
	 */
	private val editing = ThreadLocal<Boolean?>()

	val dataStore : DataStore<Preferences> = preferencesDataStore(
		name = fileName,
		corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
		produceMigrations = { context -> listOf(SharedPreferencesMigration(context, fileName)) }
	).getValue(appContext, ::dataStore)

	/**
	 * Applies [block] to the stored preferences; nested calls from within [block] are rejected.
	 */
	fun edit(block: (MutablePreferences) -> Unit):	Unit = runBlocking(EmptyCoroutineContext)
	{
		// An inner edit would block on the same thread inside runBlocking while the outer edit is
		// still running, so it fails at once.
		if (editing.get() == true)
		{
			throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
		}

		editing.set(true)
		try
		{
			dataStore.edit {
				return@edit block(it)
			}
		}
		finally
		{
			// The flag is reset even when block throws, so later edits on this thread still work.
			editing.set(false)
		}
	}
}
