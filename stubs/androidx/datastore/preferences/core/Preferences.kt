/*
 * Stands in for androidx.datastore's Preferences: a read-only map of typed keys to values, and
 * edit, which changes a preferences store in one atomic update.
 */
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

abstract class Preferences {
    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }
}

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { preferences ->
        val mutable = MutablePreferences(preferences.asMap().toMutableMap())
        transform(mutable)
        MutablePreferences(mutable.asMap().toMutableMap())
    }

fun emptyPreferences(): Preferences = MutablePreferences(mutableMapOf())
