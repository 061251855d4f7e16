/*
 * Decides which subscriber attribute sync errors are logged: an error whose code is in the silenced
 * set is not.
 */
package app.remoteconfig

class SubscriberAttributesHandler(private val silencedCodes: Set<Int>) {
    fun shouldLog(code: Int): Boolean = code !in silencedCodes
}
