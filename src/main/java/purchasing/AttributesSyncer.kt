/*
 * Sends a user's subscriber attributes to the backend: those the attribute store holds for the
 * user, when it holds any.
 */
package purchasing

import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.PurchasesError
import common.Backend
import java.net.URLEncoder
import org.json.JSONObject

class AttributesSyncer(private val store: z2_2, private val backend: Backend) {
    fun sync(appUserId: String, appInBackground: Boolean, onSuccess: (() -> Unit)?, onError: ((PurchasesError) -> Unit)?) {
        val attributes = store.x(appUserId)
        if (attributes.isEmpty()) {
            onSuccess?.invoke()
            return
        }
        val body = JSONObject().put("attributes", JSONObject(attributes))
        backend.getJson(
            "/v1/subscribers/" + URLEncoder.encode(appUserId, "UTF-8") + "/attributes",
            { onSuccess?.invoke() },
            { error -> onError?.invoke(error) },
            body,
        )
    }
}
