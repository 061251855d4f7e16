/*
 * One call on the backend for a path: a GET, or a POST of the body when there is one.
 */
package common

import com.revenuecat.purchases.PurchasesError
import org.json.JSONObject

open class BackendCall(val backend: Backend, val path: String, val body: JSONObject? = null) {
    open fun run(onSuccess: (JSONObject) -> Unit, onError: (PurchasesError) -> Unit) = backend.getJson(path, onSuccess, onError, body)
}
