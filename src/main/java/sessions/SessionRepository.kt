/*
 * The app's session record: once ready, refresh starts a new session with a fresh id.
 */
package sessions

import java.util.UUID

class SessionRepository {
    var ready = false
    var sessionId: String? = null
    var sessionIndex = -1

    fun refresh() {
        sessionIndex++
        sessionId = UUID.randomUUID().toString().replace("-", "")
    }
}
