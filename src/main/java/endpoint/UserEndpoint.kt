/*
 * The backend path of one app user.
 */
package endpoint

import java.net.URLEncoder

class UserEndpoint(val appUserId: String) {
    fun path(encoded: Boolean): String = "/v1/subscribers/" + if (encoded) URLEncoder.encode(appUserId, "UTF-8") else appUserId
}
