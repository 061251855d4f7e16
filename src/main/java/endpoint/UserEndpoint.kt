/*
 * The backend path of one app user, or of the user's attributes.
 */
package endpoint

import java.net.URLEncoder

class UserEndpoint(val appUserId: String) {
    fun path(attributes: Boolean): String =
        "/v1/subscribers/" + URLEncoder.encode(appUserId, "UTF-8") + if (attributes) "/attributes" else ""
}
