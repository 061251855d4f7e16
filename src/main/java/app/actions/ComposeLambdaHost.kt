/*
 * The error side of a receipt request: takes the listeners waiting on the request's key out of the
 * cache, then hands the error to each one's failure callback.
 */
package app.actions

import app.store.ResourceCache
import Zi.e_2

class ComposeLambdaHost(val kind: Int, val cache: ResourceCache, val key: List<*>) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listeners = synchronized(cache) {
            (cache.get() as MutableMap<List<*>, MutableList<Pair<e_2, e_2>>>).remove(key)
        }
        listeners?.forEach { it.second.invoke(error) }
    }
}
