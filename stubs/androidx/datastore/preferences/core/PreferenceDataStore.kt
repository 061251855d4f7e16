/*
 * Stands in for androidx.datastore's preferences store: keeps the preferences in one file. The
 * first read runs the migrations and writes their result; a file that can't be read goes through
 * the corruption handler, whose data replaces it. Updates are serialised and each changed value is
 * written to a temporary file that then replaces the store file.
 */
package androidx.datastore.preferences.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Unlike androidx.datastore, which stores preferences as a protocol buffer, this stub writes its
 * own layout with DataOutputStream: a count, then each entry's name, a type byte and its value.
 * Its files can't be read by the library, nor the library's by it.
 */
class PreferenceDataStore(
    private val produceFile: () -> File,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val migrations: List<DataMigration<Preferences>>,
    scope: CoroutineScope
) : DataStore<Preferences> {
    private val ioContext = scope.coroutineContext.minusKey(Job)
    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = flow {
        if (state.value == null) mutex.withLock { load() }
        emitAll(state.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        mutex.withLock {
            val current = load()
            val next = transform(current)
            if (next != current) {
                withContext(ioContext) { write(next) }
                state.value = next
            }
            next
        }

    private suspend fun load(): Preferences {
        state.value?.let { return it }
        val stored = withContext(ioContext) { read() }
        var preferences = stored
        for (migration in migrations) {
            if (migration.shouldMigrate(preferences)) preferences = migration.migrate(preferences)
        }
        if (preferences != stored) withContext(ioContext) { write(preferences) }
        // Every migration is cleaned up here, even one whose shouldMigrate returned false.
        // androidx.datastore cleans up only the migrations that ran.
        for (migration in migrations) migration.cleanUp()
        state.value = preferences
        return preferences
    }

    private fun read(): Preferences {
        val file = produceFile()
        if (!file.exists()) return emptyPreferences()
        try {
            return DataInputStream(file.inputStream().buffered()).use { input ->
                val values = mutableMapOf<Preferences.Key<*>, Any>()
                repeat(input.readInt()) {
                    val name = input.readUTF()
                    values[Preferences.Key<Any>(name)] = when (val type = input.readByte().toInt()) {
                        0 -> input.readBoolean()
                        1 -> input.readInt()
                        2 -> input.readLong()
                        3 -> input.readFloat()
                        4 -> input.readDouble()
                        5 -> input.readUTF()
                        6 -> (1..input.readInt()).map { input.readUTF() }.toSet()
                        else -> throw CorruptionException("Unknown value type $type for $name")
                    }
                }
                if (input.read() != -1) throw CorruptionException("Trailing bytes in ${file.name}")
                MutablePreferences(values)
            }
        } catch (ex: IOException) {
            // Any IOException reaches the corruption handler here, not only a CorruptionException.
            // androidx.datastore passes other read failures on to the caller.
            val corruption = ex as? CorruptionException ?: CorruptionException("Unable to read ${file.name}", ex)
            val replacement = corruptionHandler?.handleCorruption(corruption) ?: throw corruption
            write(replacement)
            return replacement
        }
    }

    private fun write(preferences: Preferences) {
        val file = produceFile()
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        DataOutputStream(scratch.outputStream().buffered()).use { output ->
            val values = preferences.asMap()
            output.writeInt(values.size)
            for ((key, value) in values) {
                output.writeUTF(key.name)
                when (value) {
                    is Boolean -> { output.writeByte(0); output.writeBoolean(value) }
                    is Int -> { output.writeByte(1); output.writeInt(value) }
                    is Long -> { output.writeByte(2); output.writeLong(value) }
                    is Float -> { output.writeByte(3); output.writeFloat(value) }
                    is Double -> { output.writeByte(4); output.writeDouble(value) }
                    is String -> { output.writeByte(5); output.writeUTF(value) }
                    is Set<*> -> {
                        output.writeByte(6)
                        output.writeInt(value.size)
                        value.forEach { output.writeUTF(it as String) }
                    }
                    else -> throw IllegalStateException("Unsupported preference type ${value.javaClass.name}")
                }
            }
        }
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
    }
}
