/*
 * Error helpers of the players: toPlayerError wraps a thrown error as a PlayerError.
 */
package app.links

object PrefsUtils {
    fun toPlayerError(error: Throwable): PlayerError = error as? PlayerError ?: PlayerError(error.message, error)
}
