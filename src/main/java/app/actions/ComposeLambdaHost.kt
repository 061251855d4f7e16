/*
 * Request callbacks behind one kind number. Kind 13 takes a backend answer's HTTP status and
 * JSON: below 300 the JSON goes to the first captured callback, otherwise a backend error with
 * the answer's message goes to the second. Kind 14 is the error side of a receipt request: it
 * takes the listeners waiting on the request's key out of the cache, then hands the error to each
 * one's failure callback.
 */
package app.actions

import app.store.ResourceCache
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import org.json.JSONObject
import Zi.e_2

@Suppress("UNCHECKED_CAST")
class ComposeLambdaHost(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            13 -> {
                val (status, body) = result as Pair<*, *>
                if ((status as Int) < 300) {
                    (first as (Any?) -> Any?)(body)
                } else {
                    val message = (body as JSONObject).optString("message", "HTTP $status")
                    (second as (Any?) -> Any?)(PurchasesError(PurchasesErrorCode.UnknownBackendError, message))
                }
            }
            else -> {
                val cache = first as ResourceCache
                val listeners = synchronized(cache) {
                    (cache.get() as MutableMap<List<*>, MutableList<Pair<e_2, e_2>>>).remove(second as List<*>)
                }
                listeners?.forEach { it.second.invoke(result) }
            }
        }
    }
}
