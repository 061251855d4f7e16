/*
 * Stands in for androidx.datastore's MutablePreferences: preferences that an edit can change.
 */
package androidx.datastore.preferences.core

/**
 * Never frozen, unlike androidx.datastore's, so changing it after an update doesn't throw.
 */
class MutablePreferences(private val values: MutableMap<Preferences.Key<*>, Any>) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?

    override fun asMap(): Map<Key<*>, Any> = values.toMap()

    operator fun <T> set(key: Key<T>, value: T) {
        values[key] = value as Any
    }

    fun <T> remove(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean = other is MutablePreferences && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}
