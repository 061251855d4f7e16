/*
 * One GET call on the backend for a path.
 */
package common

import com.revenuecat.purchases.PurchasesError
import org.json.JSONObject

class BackendCall(val backend: Backend, val path: String) {
    fun run(onSuccess: (JSONObject) -> Unit, onError: (PurchasesError) -> Unit) = backend.getJson(path, onSuccess, onError)
}
