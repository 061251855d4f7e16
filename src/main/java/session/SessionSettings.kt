/* Limits of a crash-reporting session: the custom exception events kept, and the logged ones. */
package session

data class SessionSettings(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)
