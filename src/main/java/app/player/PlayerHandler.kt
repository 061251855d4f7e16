/*
 * A player's host, under the name the load event forwarding uses.
 */
package app.player

typealias PlayerHandler = PlayerHost
