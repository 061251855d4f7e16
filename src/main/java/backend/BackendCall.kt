/*
 * The backend call that switches the purchases layer from one app user id to another: it posts
 * both ids to the identify path, and the answer is the new user's customer info. cacheKey is the
 * key its callbacks wait under.
 */
package backend

import common.Backend
import org.json.JSONObject

class BackendCall(
    val appUserId: String?,
    val newAppUserId: String,
    backend: Backend,
    val cacheKey: List<String?>,
    val kind: Int,
) : common.BackendCall(
    backend,
    "/v1/subscribers/identify",
    JSONObject().put("app_user_id", appUserId).put("new_app_user_id", newAppUserId),
)
