/* A session's status after a failure. */
package session

data class SessionError(val error: Throwable)
