/* A backend GET call of an endpoint at another base URL than the configured one. */
package ub

import com.revenuecat.purchases.PurchasesError
import java.net.URL
import org.json.JSONObject

class g_2(backend: common.Backend, val baseUrl: URL, endpoint: Bb.RemoteConfigEndpoint, val key: m, val retries: Int) :
    common.BackendCall(backend, endpoint.d(false)) {
    override fun run(onSuccess: (JSONObject) -> Unit, onError: (PurchasesError) -> Unit) =
        backend.getJson(path, onSuccess, onError, null, baseUrl.toString())
}
