/*
 * A media player's failure, with the message and cause it came from.
 */
package app.links

class PlayerError(message: String?, cause: Throwable?) : Exception(message, cause)
