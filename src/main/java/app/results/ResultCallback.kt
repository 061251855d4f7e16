/*
 * The success side of a receipt request: takes the listeners waiting on the request's key out of
 * the cache, then hands the result to each one's success callback.
 */
package app.results

import app.store.ResourceCache
import Zi.e_2

class ResultCallback(val kind: Int, val cache: ResourceCache, val key: List<*>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listeners = synchronized(cache) {
            (cache.get() as MutableMap<List<*>, MutableList<Pair<e_2, e_2>>>).remove(key)
        }
        listeners?.forEach { it.first.invoke(result) }
    }
}
