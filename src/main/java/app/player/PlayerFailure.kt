/*
 * A playback error under the name the player's metrics code uses.
 */
package app.player

typealias PlayerFailure = app.playback.PlayerFault
