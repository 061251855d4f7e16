/*
 * Hands a backend answer on to one of two captured callbacks; kind picks how. Kind 13 takes the
 * answer's HTTP status and JSON: below 300 the JSON goes to the first callback, otherwise a
 * backend error with the answer's message goes to the second.
 */
package app.actions

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class ComposeLambdaHost(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? {
        val (status, body) = answer as Pair<*, *>
        if ((status as Int) < 300) {
            (first as (Any?) -> Any?)(body)
        } else {
            val message = (body as JSONObject).optString("message", "HTTP $status")
            (second as (Any?) -> Any?)(PurchasesError(PurchasesErrorCode.UnknownBackendError, message))
        }
        return Unit
    }
}
