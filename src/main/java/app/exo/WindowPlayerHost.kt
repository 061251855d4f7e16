/*
 * A player's host, under the name the window steps use.
 */
package app.exo

typealias WindowPlayerHost = app.player.PlayerHost
