/*
 * A playback error the player reports to its listeners.
 */
package app.playback

class PlayerFault(message: String?) : Exception(message)
