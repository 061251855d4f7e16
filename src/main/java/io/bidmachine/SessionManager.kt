/*
 * The SDK session: its id, and how long the app may stay in the background before a new session
 * starts.
 */
package io.bidmachine

import java.util.UUID

class SessionManager {
    val sessionId: String = UUID.randomUUID().toString()

    var sessionResetAfter: Int = 0
        private set

    fun setSessionResetAfter(seconds: Int) {
        sessionResetAfter = seconds
    }

    companion object {
        private val instance = SessionManager()

        fun get(): SessionManager = instance
    }
}
