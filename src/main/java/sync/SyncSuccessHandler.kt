/*
 * Handles the backend's acceptance of one user's posted attributes: marks them synced, and hands
 * any attribute errors the answer lists to the failure callback with the message. Each user counts
 * once in the shared counter, and the completion runs when all users have counted.
 */
package sync

import attributes.ResourceHolder
import com.google.android.gms.internal.ads.z2_2
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class SyncSuccessHandler(
    val resourceHolder: ResourceHolder,
    val appUserId: String,
    val attributes: Map<*, *>,
    val failedCallback: (Any?, Any?) -> Any?,
    val backendErrorMessage: String,
    val counter: Ref.IntRef,
    val completion: (() -> Any?)?,
    val size: Int,
) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        (resourceHolder.cache as z2_2).markSynced(appUserId, attributes)
        val attributeErrors = (answer as JSONObject).optJSONArray("attribute_errors")
        if (attributeErrors != null && attributeErrors.length() > 0) {
            failedCallback(appUserId, "$backendErrorMessage $attributeErrors")
        }
        SyncErrorHandler.countDone(counter, completion, size)
    }
}
