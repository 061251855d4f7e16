/*
 * Gives one instance for a graph part: a provider's value, got once on first use and kept, or the
 * part itself when it is no provider.
 */
package app.inject

import javax.inject.Provider

class CachedProvider private constructor(private val source: Any) : Provider<Any> {
    @Volatile
    private var instance: Any? = null

    override fun get(): Any {
        instance?.let { return it }
        synchronized(this) {
            val value = instance ?: (if (source is Provider<*>) source.get()!! else source)
            instance = value
            return value
        }
    }

    companion object {
        @JvmStatic
        fun of(source: Any): Provider<Any> = source as? CachedProvider ?: CachedProvider(source)
    }
}
