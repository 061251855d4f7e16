/*
 * The player's event listener, as the callback adapter's player kinds address it.
 */
package app.player

typealias PlayerListener = player.PlayerEventListener
